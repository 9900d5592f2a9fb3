/*
 * Carries a trade order id, a result code and a message, and hands all three to the listener's
 * onPayFail when it is invoked.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.OnGooglePayListener

/**
 * 通知监听器支付失败
 */
internal class NotifyFailAction(
    val tradeOrderId: String,
    val code: Int,
    val msg: String,
) : (OnGooglePayListener) -> Unit {
    override fun invoke(listener: OnGooglePayListener) {
        listener.onPayFail(
            tradeOrder = tradeOrderId,
            rCode = code,
            msg = msg,
        )
    }
}
