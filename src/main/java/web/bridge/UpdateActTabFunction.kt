/*
 * Answers a web-page bridge call by reporting success and posting an event that refreshes the
 * activity tab data; the activity, web view and arguments are unused.
 */
package web.bridge

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.event.UpdateActTabDataEvent
import com.dorvinia.cylavik.sdk.webview.LWebView

import org.json.JSONObject

/**
 * 刷新活动 tab
 */
class UpdateActTabFunction : ActivityJsFunction() {
    override fun invoke(baseActivity: BaseActivity?, lWebView: LWebView?, args: JSONObject?) {
        // The result goes back first, before any event subscriber runs.
        this.callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
        UpdateActTabDataEvent.post()
    }

}
