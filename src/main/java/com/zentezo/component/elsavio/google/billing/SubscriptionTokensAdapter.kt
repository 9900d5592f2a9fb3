/*
 * Adapts a purchases listener to a tokens listener. Failures pass through unchanged, and a
 * successful list of purchases is reduced to their purchase tokens in the same order, with an
 * empty list giving an empty list.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionTokensListener
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionsListener

class SubscriptionTokensAdapter(
    private val listener: QueryActiveSubscriptionTokensListener,
) : QueryActiveSubscriptionsListener {

    override fun failed(code: Int, message: String) {
        listener.failed(code, message)
    }

    override fun success(purchases: List<Purchase>) {
        listener.success(purchases.map { it.purchaseToken })
    }

}
