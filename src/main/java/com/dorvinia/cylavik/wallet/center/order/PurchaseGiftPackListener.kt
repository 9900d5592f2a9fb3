/*
 * Receives the server's reply to a gift-pack order and either starts a GiftPackPurchaseAction
 * through ElsaVio.configure or reports failure. Every failure path calls the callback with false,
 * an empty message and the received response code, then calls resumeReplenish on the flow.
 * BlockTracer2 brackets the whole call with id 6123.
 */
package com.dorvinia.cylavik.wallet.center.order

import android.app.Activity

import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.zentezo.component.elsavio.google.configure
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.wallet.center.bean.GiftPackOrderData
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow

import kotlinx.coroutines.CoroutineScope

import elsavio.ElsaVio

/**
 * Implements the function type (Int, ResponseBuyPresentBoxList?) -> Unit, so an instance can be
 * passed wherever a plain callback lambda of that shape is expected.
 */
class PurchaseGiftPackListener(
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val flow: PaymentFlow,
    private val resultCall: IPaymentFlow.PurchaseGiftPackResultCallback,
    private val packOrderData: GiftPackOrderData
) : (Int, ResponseBuyPresentBoxList?) -> Unit {
    override fun invoke(responseCode: Int, result: ResponseBuyPresentBoxList?) {
        BlockTracer2.start(6123)
        result?.let {
            // A finishing or destroyed Activity cannot host the billing flow, so the flow stops
            // there without configuring. A null return from configure counts as a failed launch.
            if (activity.isFinishing || activity.isDestroyed || ElsaVio.configure(
                    GiftPackPurchaseAction(
                        flow,
                        resultCall,
                        activity,
                        result,
                        packOrderData
                    )
                ) == null
            ) {
                resultCall.onCall(false, "", responseCode)
                flow.resumeReplenish()
            }
        } ?: run {
            // A null response takes the same failure path as a failed launch.
            resultCall.onCall(false, "", responseCode)
            flow.resumeReplenish()
        }
        // Nothing in invoke returns early, so this end call always follows the start call.
        BlockTracer2.end(6123)
    }
}
