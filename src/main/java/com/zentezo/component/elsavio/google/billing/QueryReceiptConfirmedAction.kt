/*
 * Tells a listener that an in-app receipt was confirmed. A null order id is sent as 0L, so
 * listeners get 0 when no id is known.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.OnGooglePayListener

/**
 * 通知监听器内购收据已确认
 */
internal class QueryReceiptConfirmedAction(
    val lOrderId: Long?,
) : (OnGooglePayListener) -> Unit {
    override fun invoke(listener: OnGooglePayListener) {
        listener.onIapReceiptConfirmed(lOrderId ?: 0L)
    }
}
