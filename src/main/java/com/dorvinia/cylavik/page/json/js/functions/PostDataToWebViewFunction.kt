/*
 * Relays a data string from a web page to the web views named by the ids in its targetId array,
 * through WebViewMessageCenter.sendToTargets. A null params object gets no reply.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.webview.WebViewMessageCenter
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class PostDataToWebViewFunction : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        // 入参：{"data":"H5需要处理的data","targetId":["id1","id2"]}
        // 返回值：{"status":"success/failed"}
        params?.let {
            // Each array element is turned into a string with optString, so the list is as long as
            // the JSON array.
            val targetIds = it.optJSONArray("targetId")?.let {
                MutableList<String>(it.length()) {
                    index -> it.optString(index)
                }
            }
            val data = it.optString("data")
            // A missing targetId array or empty data is answered with failed. An empty array still
            // passes, and sendToTargets is then called with no ids.
            if (targetIds == null || data.isEmpty()) {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
            } else {
                WebViewMessageCenter.sendToTargets(data, *targetIds.toTypedArray())
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
            }
        }
    }
}
