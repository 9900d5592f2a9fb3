/*
 * Supplies the success and failure handlers for an active-subscription query. On success it
 * notifies the listener, caches the purchases and reports an event. On failure it reports the
 * error code and message, then notifies the listener.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents

internal class ActiveSubscriptionsResultBlock(
    private val query: ActiveSubscriptionsQuery,
    private val purchases: List<Purchase>
) : (BillingDataSource.BillingCallResultBuilder) -> Unit {
    override fun invoke(builder: BillingDataSource.BillingCallResultBuilder) {
        builder.onSuccess {
            query.listener.success(purchases)
            // This runs after the listener call, so a listener that reads cachedPurchases still
            // sees the previous list. The ArrayList constructor copies the list.
            query.dataSource.cachedPurchases = ArrayList(purchases)
            GoogleIapEvents.reportActivePurchase(
                1,
                query.type,
                null,
                null,
                purchases.joinToString(transform = { it.purchaseToken })
            )
        }
        builder.onFail {
            GoogleIapEvents.reportActivePurchase(
                1,
                query.type,
                it.code,
                it.message,
                null
            )
            query.listener.failed(it.code, it.message)
        }
    }

}
