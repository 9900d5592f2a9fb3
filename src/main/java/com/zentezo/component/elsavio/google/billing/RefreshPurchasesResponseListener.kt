/*
 * Handles the purchases response started by refreshPurchases. It passes the billing result to
 * handleCallResult with step -1 and a RefreshPurchasesResultBlock that carries the purchases, the
 * result itself, the subscription flag and the product type string.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

internal class RefreshPurchasesResponseListener(
    private val dataSource: BillingDataSource,
    private val isSubs: Boolean,
    private val type: String
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        dataSource.handleCallResult(
            billingResult,
            step = -1,
            builderBlock = RefreshPurchasesResultBlock(
                dataSource,
                isSubs,
                purchases,
                billingResult,
                type
            )
        )
    }
}
