/*
 * Hands the subscription order id held in SubscriptionModel to the web page and then clears it, so
 * the id is delivered once.
 */
package app.webbridge

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.wallet.iap.model.SubscriptionModel
import org.json.JSONObject

class GetSubscriptionJsHandler : ActivityJsFunction() {
    override fun invoke(bridgeActivity: BaseActivity?, view: LWebView?, params: JSONObject?) {
        BlockTracer2.enter(9798)
        SubscriptionModel.apply {
            // orderId is inserted without quotes, as its text form. A null id yields data null.
            callOnFunctionResultInvokedListener("{\"status\":\"success\",\"data\":${orderId}}")
            // The id is cleared after sending, so a repeated call returns data null.
            orderId = null
        }
        BlockTracer2.exit(9798)
    }
}
