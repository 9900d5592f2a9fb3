/*
 * Callable that starts a purchase or subscription. It records the user as the fallback user ID and
 * queries details for the single SKU. StartPayOrSubscribeListener receives the query result and
 * launches the billing flow using this action's fields.
 */
package com.zentezo.component.elsavio.google.billing

import android.app.Activity
import com.zentezo.component.elsavio.google.data.LaunchBillingParam

internal class StartPayOrSubscribeAction(
    val dataSource: BillingDataSource,
    val userId: Long,
    val sku: String,
    val tradeOrderId: String,
    private val isSubs: Boolean,
    val activity: Activity,
    val params: LaunchBillingParam
) : () -> Unit {
    override fun invoke() {
        dataSource.setFallbackUserId(userId)
        dataSource.querySku(
            sku = listOf(sku),
            userId = userId,
            tradeOrderId = tradeOrderId,
            isSubs = isSubs,
            internalQueryProductDetailListener = StartPayOrSubscribeListener(this)
        )
    }
}
