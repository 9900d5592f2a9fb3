/*
 * Starts a Google Pay purchase for a gift pack once an IGooglePay is supplied. It first registers
 * a pack callback built from the flow and resultCall, then calls pay for the session user with
 * this pack's order id and purchase code.
 */
package com.dorvinia.cylavik.wallet.center.order

import android.app.Activity
import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.zentezo.component.elsavio.google.listeners.IGooglePay
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.wallet.center.bean.GiftPackOrderData
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow

internal class GiftPackPurchaseAction(
    private val flow: PaymentFlow,
    private val resultCall: IPaymentFlow.PurchaseGiftPackResultCallback,
    private val activity: Activity,
    private val list: ResponseBuyPresentBoxList,
    private val packOrderData: GiftPackOrderData,
) : (IGooglePay) -> Unit {

    override fun invoke(pay: IGooglePay) {
        // The listener is added before pay is called, so the callback is in place before the
        // purchase starts.
        pay.addListener(
            flow.SimplePackGooglePayCallbackImpl(
                resultCall
            )
        )
        pay.pay(
            activity,
            SessionStorage.getInstance().userId,
            list.orderId?.toLongOrNull() ?: 0,
            packOrderData.goodData.internalPurchaseCode ?: ""
        )

    }
}
