/*
 * Continues a subscription purchase once active subscription tokens have been queried. On success
 * it packs the tokens into an extra JSON object and applies for a subscription order through the
 * subscription controller. SubscribeApplyCallback handles the reply on the activity's lifecycle
 * scope. On failure it reports a query-tokens error through resultCall.
 */
package com.dorvinia.cylavik.wallet.center.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionTokensListener
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow

import app.transaction.PCTransactionCenter

import org.json.JSONArray
import org.json.JSONObject

class SubscribeTokensListener(
    private val resultCall: IPaymentFlow.PurchaseResultCallback,
    private val appId: String,
    private val bizId: String,
    private val payload: String,
    private val productType: String,
    private val activity: ComponentActivity,
    private val flow: PaymentFlow,
    private val skuId: String
) : QueryActiveSubscriptionTokensListener {

    override fun success(list: List<String>) {
        BlockTracer2.start(6994)
        // Tokens ["a","b"] give offerId "" and purchaseTokens [{"token":"a"},{"token":"b"}]. An
        // empty list gives an empty array.
        val extraJson = JSONObject("{}").apply {
            // 当前没有优惠项id，给一个空字符串
            put("offerId", "")
            val tokensArray = JSONArray()
            for (token in list) {
                val tokenObject = JSONObject("{}")
                tokenObject.put("token", token)
                tokensArray.put(tokenObject)
            }
            put("purchaseTokens", tokensArray)
        }
        Logz.tag("PCPayment:GpOrderFlow").d("subscribe: extraJson = $extraJson")
        // If no controller is returned, nothing is applied and resultCall is never called.
        PCTransactionCenter.getSubscriptionController()?.applySubscribeOrder(
            appId,
            bizId,
            payload,
            extraJson.toString(),
            productType,
            activity.lifecycleScope,
            SubscribeApplyCallback(flow, resultCall, activity, skuId)
        )
        BlockTracer2.end(6994)
    }

    override fun failed(responseCode: Int, debugMessage: String) {
        BlockTracer2.start(6993)
        // responseCode and debugMessage are dropped, so the caller only sees a fixed message.
        resultCall.onCall(
            false,
            "",
            "Query tokens error."
        )
        BlockTracer2.end(6993)
    }

}
