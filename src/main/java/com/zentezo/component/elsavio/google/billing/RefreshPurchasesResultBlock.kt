/*
 * Decides which refreshed purchases go on to processPurchaseList. It drops acknowledged
 * subscriptions and skips the call when nothing remains. It registers no failure handler, so a
 * failed query gets no handling from this block.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.util.ElsaVioLog

internal class RefreshPurchasesResultBlock(
    private val dataSource: BillingDataSource,
    private val isSubs: Boolean,
    private val purchases: List<Purchase>,
    private val billingResult: BillingResult,
    private val type: String
) : (BillingDataSource.BillingCallResultBuilder) -> Unit {
    override fun invoke(builder: BillingDataSource.BillingCallResultBuilder) {
        builder.onSuccess {
            // For subscriptions, acknowledged purchases are dropped. In-app purchases are all
            // kept.
            val purchaseList = ArrayList(purchases).let {
                // With isSubs true and purchases A (acknowledged) and B (not acknowledged), only B
                // is kept. With isSubs false, both A and B stay.
                it.filter { p ->
                    val keep = if (isSubs && p.isAcknowledged) {
                        false
                    } else {
                        true
                    }
                    keep
                }
            }
            // The list is empty when nothing is owned or when every subscription is already
            // acknowledged. In that case the block only logs and returns, and processPurchaseList
            // is not called.
            if (purchaseList.isEmpty()) {
                ElsaVioLog.debug(
                    "GooglePay_Billing",
                    "No purchases to refresh (isSubs:$isSubs)."
                )
                return@onSuccess
            }
            dataSource.processPurchaseList(billingResult, purchaseList, true, type)
        }
    }

}
