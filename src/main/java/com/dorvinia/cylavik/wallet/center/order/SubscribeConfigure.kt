/*
 * A function object that starts a subscription purchase on the IGooglePay it receives. It first
 * registers a flow callback that forwards results to resultCall. It then calls subscribe with the
 * stored activity, user, order, sku and launch parameters.
 */
package com.dorvinia.cylavik.wallet.center.order

import androidx.activity.ComponentActivity

import com.tortevan.protocol.business.bean.SubscibeApplyOrderInfo
import com.zentezo.component.elsavio.google.data.LaunchBillingParam
import com.zentezo.component.elsavio.google.listeners.IGooglePay
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow

class SubscribeConfigure(
    private val flow: PaymentFlow,
    private val resultCall: IPaymentFlow.PurchaseResultCallback,
    private val activity: ComponentActivity,
    private val userId: Long,
    private val orderInfo: SubscibeApplyOrderInfo,
    private val skuId: String,
    private val params: LaunchBillingParam.SubsParams
) : (IGooglePay) -> Unit {

    override fun invoke(pay: IGooglePay) {
        BlockTracer2.start(6830)
        pay.addListener(flow.SimpleGooglePayCallbackImpl(resultCall))
        pay.subscribe(
            activity,
            userId,
            orderInfo.orderId?.toLongOrNull() ?: 0L,
            skuId,
            params
        )
        BlockTracer2.end(6830)
    }

}
