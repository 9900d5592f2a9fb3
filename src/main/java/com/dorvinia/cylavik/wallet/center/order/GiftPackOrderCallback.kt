/*
 * Handles the result of a gift pack purchase. On success it asks the payment flow for the pack
 * bonus. On failure it reports the result and closes both progress dialogs.
 */
package com.dorvinia.cylavik.wallet.center.order

import android.app.Activity
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.wallet.center.bean.GiftPackOrderData
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow
import app.payment.reporting.trackPackResult

class GiftPackOrderCallback(
    private val flow: PaymentFlow,
    private val activity: Activity,
    private val data: GiftPackOrderData
) : IPaymentFlow.PurchaseGiftPackResultCallback {

    override fun onCall(isSuccess: Boolean, orderId: String, rCode: Int?) {
        if (isSuccess) {
            flow.requestGiftPackBonus(activity, data.goodData, 20)
        } else {
            // rCode is reported as text, so a null code is sent as the string "null".
            trackPackResult(
                data.goodData.goodsId,
                data.goodData.currencyType,
                rCode.toString(),
                data.goodData.purchasePrice.toString(),
                false
            )
            (activity as? BaseActivity)?.dismissProgressDialog()
            // Both dismissals are null-safe, so a host that is not a BaseActivity, or a missing
            // loading dialog, is simply skipped.
            flow.loadingDialog?.dismiss()
        }
    }
}
