/*
 * Handles the play-again click on the web game result page by logging it under the live_part_5 tag
 * and replying success; this handler starts nothing itself.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

/**
 * 游戏结果页再开一局
 */
class PlayGameAgainFunction : ActivityJsFunction() {

    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        Logz.tag("live_part_5").i("WebView 结果页点击再玩一局")
        callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
    }
}
