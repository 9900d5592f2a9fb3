/*
 * Reports a successful order conversion by passing the stored order id to the listener's
 * onConvertSuccess.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.OnGooglePayListener

/**
 * 订单转化-成功
 */
internal class OnPaySuccessAction(
    val orderId: Long,
) : (OnGooglePayListener) -> Unit {

    override fun invoke(listener: OnGooglePayListener) {
        listener.onConvertSuccess(orderId)
    }
}
