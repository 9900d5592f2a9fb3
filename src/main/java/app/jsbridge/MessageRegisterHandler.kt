/*
 * Registers the calling web view with WebViewMessageCenter under the "id" param as an
 * IMessageReceiver, replying success or failure to the JavaScript caller.
 */
package app.jsbridge

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.webview.IMessageReceiver
import com.dorvinia.cylavik.commonbusiness.webview.WebViewMessageCenter
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class MessageRegisterHandler : ActivityJsFunction() {
    public override fun invoke(baseActivity: BaseActivity?, lWebView: LWebView?, params: JSONObject?) {
        BlockTracer2.methodEnter(41532)
        // Null params end the call with no reply at all.
        if (params != null) {
            // A missing "id" key gives an empty string, which is still registered.
            val registerId = params.optString("id")
            // Fails when the web view is absent or does not implement IMessageReceiver.
            if (lWebView == null || lWebView !is IMessageReceiver) {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
            } else {
                WebViewMessageCenter.register(registerId, lWebView)
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
            }
        }
        BlockTracer2.methodExit(41532)
    }
}
