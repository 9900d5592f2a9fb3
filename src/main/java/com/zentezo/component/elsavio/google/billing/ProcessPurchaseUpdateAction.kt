/*
 * Forwards a purchase update to a listener, together with the user id and trade order id.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.OnGooglePayListener

/**
 * 通知监听器
 */
internal class ProcessPurchaseUpdateAction(
    val tradeOrderId: String?,
    val userId: Long?,
    val purchaseItem: Purchase,
) : (OnGooglePayListener) -> Unit {
    override fun invoke(listener: OnGooglePayListener) {
        // The trade order id string is parsed to Long, so a null or non-numeric value reaches the
        // listener as null.
        listener.onPurchaseUpdate(
            tradeOrderId = tradeOrderId?.toLongOrNull(),
            userId = userId,
            purchase = purchaseItem,
        )
    }
}
