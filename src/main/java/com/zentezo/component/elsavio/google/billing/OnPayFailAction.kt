/*
 * Reports a failed order conversion by passing the stored order id and error code to the
 * listener's onConvertFail.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.OnGooglePayListener

/**
 * 订单转化-失败
 */
internal class OnPayFailAction(
    val orderId: Long,
    val errCode: Int,
) : (OnGooglePayListener) -> Unit {

    override fun invoke(listener: OnGooglePayListener) {
        listener.onConvertFail(orderId, errCode)
    }
}
