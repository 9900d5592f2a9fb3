/*
 * Handles the order info from the pre-order request. With non-null info, it registers a callback
 * built from the flow and starts a Google Pay purchase of skuId for the session user. Otherwise it
 * reports failure to resultCall, posts a failed PaymentResultEvent on the default EventBus and
 * resumes replenishment on the flow.
 */
package com.dorvinia.cylavik.wallet.center.order

import android.app.Activity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import app.payment.event.PaymentResultEvent
import com.tortevan.protocol.business.bean.RechargeApplyOrderInfo
import com.zentezo.component.elsavio.google.getGooglePay
import elsavio.ElsaVio
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal class PurchaseOrderCallback(
    private val scope: CoroutineScope,
    private val flow: PaymentFlow,
    private val resultCall: IPaymentFlow.PurchaseResultCallback,
    private val activity: Activity,
    private val skuId: String,
) : (RechargeApplyOrderInfo?) -> Unit {

    override fun invoke(info: RechargeApplyOrderInfo?) {
        // The purchase runs inside the condition: apply returns the pay object, so the != null
        // test decides whether to return early.
        if (
            info != null &&
            ElsaVio.getGooglePay().apply {
                addListener(
                    flow.SimpleGooglePayCallbackImpl(
                        resultCall
                    )
                )

                pay(
                    activity,
                    SessionStorage.getInstance().userId,
                    info.orderId?.toLongOrNull() ?: 0,
                    skuId
                )
            } != null
        ) {
            return
        }

        // Reached when info is null; failure is reported with empty strings for both text
        // arguments.
        resultCall.onCall(
            false,
            "",
            ""
        )

        EventBus.getDefault().post(PaymentResultEvent(false))

        // Replenishment resumes only after the failure result and the event are sent.
        flow.resumeReplenish()
    }
}
