/*
 * Declares the callbacks of a Google Play billing flow, covering purchase updates, payment
 * failure, replenishment, conversion and confirmation of in-app receipts and subscriptions, most
 * of them keyed by a trade order id.
 */
package com.zentezo.component.elsavio.google

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.bean.SubscribeConfirmResponse

interface OnGooglePayListener {

    companion object {
        const val RCODE_LOCAL_ERROR = -1
    }

    fun onStartReplenish(purchase: Purchase) {

    }

    /**
     * Only this and onPayFail lack default bodies, so every implementer must supply them; all
     * three arguments here are nullable, so handlers must cope with a missing order id, user id or
     * purchase.
     */
    fun onPurchaseUpdate(tradeOrderId: Long?, userId: Long?, purchase: Purchase?)

    /**
     * google支付失败
     */
    fun onPayFail(tradeOrder: String?, rCode: Int, msg: String?)

    fun onConvertSuccess(tradeOrderId: Long) {

    }

    fun onConvertFail(tradeOrderId: Long, rCode: Int) {

    }

    /**
     * @param tradeOrderId 交易订单号
     */
    fun onIapReceiptConfirmFail(tradeOrderId: Long, rCode: Int, msg: String?) {

    }

    /**
     * @param tradeOrderId 交易订单号
     */
    fun onIapReceiptConfirmed(tradeOrderId: Long) {

    }

    /**
     * @param tradeOrderId 交易订单号
     */
    fun onSubscribeConfirmed(tradeOrderId: Long, response: SubscribeConfirmResponse) {

    }

    /**
     * @param tradeOrderId 交易订单号
     */
    fun onSubscribeConfirmFail(tradeOrderId: Long, rCode: Int, msg: String?, response: SubscribeConfirmResponse?) {

    }
}
