/*
 * Ignores its activity, web view and params and replies to the page with a fixed success status
 * every time it is invoked.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class CloseDialyTaskFromGuide: ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
    }

}
