/*
 * Sends the web page the permission lists of the first two subscription goods in
 * SubscriptionModel.plan, keyed "0" and "1". The status is always success.
 */
package app.webbridge

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.wallet.iap.model.SubscriptionModel
import org.json.JSONObject

class GetSubscriptionGoodsJsHandler : ActivityJsFunction() {
    override fun invoke(bridgeActivity: BaseActivity?, view: LWebView?, params: JSONObject?) {
        BlockTracer2.enter(9834)
        SubscriptionModel.apply {
            // A missing goods entry is reported as an empty list
            val page1 = if (plan?.goods?.getOrNull(0) != null) {
                // If the entry exists but its subscribeGoods or permissions is null, toString() on
                // the null result gives the text null.
                plan?.goods?.getOrNull(0)?.subscribeGoods?.permissions?.toJsonString().toString()
            } else {
                "[]"
            }
            val page2 = if (plan?.goods?.getOrNull(1) != null) {
                plan?.goods?.getOrNull(1)?.subscribeGoods?.permissions?.toJsonString().toString()
            } else {
                "[]"
            }

            // Both values are inserted unquoted, so they must already be JSON. For example, page1
            // "[...]" and page2 "[]" produce {"status":"success","data":{"0":[...],"1":[]}}.
            callOnFunctionResultInvokedListener("{\"status\":\"success\",\"data\":{\"0\":$page1,\"1\":$page2}}")
        }
        BlockTracer2.exit(9834)
    }
}
