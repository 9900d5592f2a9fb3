/*
 * Runs when a web game's result page appears: it logs the event under the live_part_5 tag, hands
 * the activity to HalfWebViewActivity and replies success.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.web.web.view.activity.HalfWebViewActivity
import org.json.JSONObject

class GameOverDidAppearFunction: ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        Logz.tag("live_part_5").i("WebView 结果页显示")
        // This registration runs before the reply, so it is done by the time the page sees
        // success.
        HalfWebViewActivity.addWebViewActivity(activity)
        callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
    }

}
