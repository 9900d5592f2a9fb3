/*
 * Lets a web page ask whether an id is registered with WebViewMessageCenter; a null params object
 * produces no reply at all.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.webview.WebViewMessageCenter
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class CheckIfRegisteredToRouterFunction : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        // 入参：{"id" : ""}
        params?.let {
            val id = it.optString("id")
            // An empty or missing id short-circuits to false, so isRegistered is never called for
            // it; the result is quoted, so the page gets the string "true" or "false".
            callOnFunctionResultInvokedListener("{\"status\":\"${id.isNotEmpty() && WebViewMessageCenter.isRegistered(id)}\"}")
        }
    }
}
