/*
 * Handles the exit click on the web game result page: it only logs under the live_part_5 tag and
 * replies success, ignoring the activity, web view and params.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

/**
 *  游戏结果页点击回到客户端功能
 */
class GoClientBackFunction : ActivityJsFunction() {

    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        Logz.tag("live_part_5").i("WebView 结果页点击退出游戏")
        callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
    }
}
