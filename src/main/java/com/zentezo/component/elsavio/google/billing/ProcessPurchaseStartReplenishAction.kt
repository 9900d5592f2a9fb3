/*
 * Tells a listener that replenishment of a purchase is starting, by passing the stored Purchase to
 * onStartReplenish.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.OnGooglePayListener

/**
 * 通知监听器补单开始
 */
internal class ProcessPurchaseStartReplenishAction(
    val purchaseItem: Purchase,
) : (OnGooglePayListener) -> Unit {
    override fun invoke(listener: OnGooglePayListener) {
        listener.onStartReplenish(purchaseItem)
    }
}
