/*
 * Receives the Play Billing purchases response for an active-subscription query. It passes the
 * billing result to the query's data source through handleCallResult, with an
 * ActiveSubscriptionsResultBlock holding the query and the returned purchases.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

internal class ActiveSubscriptionsResponseListener(
    private val query: ActiveSubscriptionsQuery
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        query.dataSource.handleCallResult(
            billingResult,
            builderBlock = ActiveSubscriptionsResultBlock(
                query,
                purchases
            )
        )
    }
}
