package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.QueryPurchasesParams

/**
 * Queries the owned purchases of the subscription or in-app type and
 * refreshes them.
 */
internal suspend fun BillingDataSource.refreshPurchases(
    isSubs: Boolean
) {
    // The same string serves as the product type for the query and as the `type` handed on.
    val type = if (isSubs) "subs" else "inapp"
    val params = QueryPurchasesParams.newBuilder()
        .setProductType(type)
        .build()
    // Returns as soon as the query is started. The purchases are handled later in the listener.
    billingClient.queryPurchasesAsync(
        params,
        RefreshPurchasesResponseListener(this, isSubs, type)
    )
}
