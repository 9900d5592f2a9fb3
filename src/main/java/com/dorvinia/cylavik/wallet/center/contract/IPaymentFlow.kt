/*
 * Declares the purchase operations a payment implementation provides: item purchases,
 * subscriptions, gift-pack purchases (including a diamond variant), opening order screens, and
 * controls to start, resume and pause replenishment. Outcomes return through the two nested
 * callback interfaces, except the diamond gift-pack purchase, which reports through a Kotlin
 * lambda.
 */
package com.dorvinia.cylavik.wallet.center.contract

import android.app.Activity
import androidx.activity.ComponentActivity
import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.wallet.center.bean.GiftPackOrderData
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData

interface IPaymentFlow {
    fun purchase(activity: Activity, goodsId: String, skuId: String, planId: String, targetId: String, resultCall: PurchaseResultCallback)

    fun subscribe(activity: ComponentActivity, goodsId: String, channel: String, dataPoint: String, planId: String, skuId: String, resultCall: PurchaseResultCallback)

    fun purchaseGiftPack(activity: Activity, packOrderData: GiftPackOrderData, resultCall: PurchaseGiftPackResultCallback)

    /**
     * Both the code and the response may be null, so the lambda must handle each being absent.
     */
    fun purchaseGiftPackByDiamond(activity: Activity, packOrderData: GiftPackOrderData, resultCall: (code: Int?, response: ResponseBuyPresentBoxList?) -> Unit)

    fun toGiftPackOrderByStr(activity: Activity, presentBoxInfo: String)

    fun toGiftPackOrder(activity: Activity, packOrderData: GiftPackOrderData)

    /**
     * The user profile defaults to null, so callers may leave it out.
     */
    fun toOrder(activity: Activity, orderData: PaymentOrderData, targetId: String, user: ResponseGetUserProfile? = null)

    fun startReplenish()

    fun resumeReplenish()

    fun pauseReplenish()


    interface PurchaseResultCallback {
        // The order id and message are non-null, so a failure report must still pass strings for
        // both.
        fun onCall(isSuccess: Boolean, orderId: String, msg: String)
    }

    interface PurchaseGiftPackResultCallback {
        /**
         * Unlike the other callback, this one returns a nullable result code instead of a message.
         */
        fun onCall(isSuccess: Boolean, orderId: String, rCode: Int?)
    }
}
