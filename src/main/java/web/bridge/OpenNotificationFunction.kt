/*
 * Answers a web-page bridge call by reporting success and then posting an event that asks for
 * notifications to be opened; the arguments, activity and web view are not used.
 */
package web.bridge

import com.dorvinia.cylavik.activities_modules.activities.event.OpenNotificationEvent
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.webview.LWebView

import org.json.JSONObject

/**
 * 发送打开通知事件
 */
class OpenNotificationFunction : ActivityJsFunction() {
    override fun invoke(currentActivity: BaseActivity?, webView: LWebView?, args: JSONObject?) {
        // Success is sent before the event is posted, so the page's result does not depend on any
        // subscriber.
        callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
        OpenNotificationEvent.post()
    }

}
