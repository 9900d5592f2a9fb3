/*
 * Answers a web page's request for the pending web payment order by building a JSON reply and
 * passing it to callOnFunctionResultInvokedListener. The order is read from PaymentCenter.webOrder
 * and then cleared, so each order is handed out once. The reply has "status", and on success also
 * "orderInfo" and "extra". Any exception still produces a reply with status failed, so the page is
 * never left without an answer.
 */
package app.webbridge

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.common.manager.PayTypeManager
import org.json.JSONObject

class GetPaymentOrderJsHandler : ActivityJsFunction() {
    override fun invoke(bridgeActivity: BaseActivity?, view: LWebView?, params: JSONObject?) {
        BlockTracer2.enter(10182)
        try {
            val result = JSONObject()
            val order = PaymentCenter.webOrder.currentOrder
            // A missing order is not an error: it skips the order fields and reports status
            // failed.
            if (null != order) {
                result.put("status", "success")
                val orderInfo = JSONObject()
                orderInfo.put("token", order.token)
                orderInfo.put("payAppId", PayTypeManager.payAppId)
                orderInfo.put("channel", order.orderInfo.channel)
                orderInfo.put("device", DeviceUtils.getDeviceInfo())
                orderInfo.put("goodsId", order.orderInfo.goodsId)
                orderInfo.put("goodsQuantity", 1)
                orderInfo.put("source", 1)
                orderInfo.put("publicKey", order.orderInfo.publicKey)
                orderInfo.put("internalPurchaseCode", order.orderInfo.internalPurchaseCode)
                // The planId key is left out when the plan id is empty, so the page sees no key
                // rather than an empty string.
                if (order.orderInfo.planId.isNotEmpty()) {
                    orderInfo.put("planId", order.orderInfo.planId)
                }
                result.put("orderInfo", orderInfo)
                val extra = JSONObject()
                extra.put("source", PaymentCenter.navigator.entryExtra.sourceValue.toString())
                if (null == result.put("extra", extra)) {
                    result.put("status", "failed")
                }
            } else {
                result.put("status", "failed")
            }
            // The order is cleared whether or not one was found, so a second call reports failed
            // until a new order is set. If a step above throws, this line is skipped and the order
            // stays set.
            PaymentCenter.webOrder.currentOrder = null
            callOnFunctionResultInvokedListener(result.toString())
        } catch (e: Exception) {
            // A fresh object is used here, so fields put before the failure are not sent.
            val result = JSONObject()
            result.put("status", "failed")
            callOnFunctionResultInvokedListener(result.toString())
        }
        BlockTracer2.exit(10182)
    }
}
