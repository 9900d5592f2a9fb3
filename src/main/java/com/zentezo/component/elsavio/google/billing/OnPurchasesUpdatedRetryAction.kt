/*
 * Failure handler for onPurchasesUpdated. On ITEM_ALREADY_OWNED it refreshes purchases for the
 * source's user, with false as the second argument.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingClient

/**
 * 重新拉取订单相关。
 */
internal class OnPurchasesUpdatedRetryAction(
    val parent: OnPurchasesUpdatedBuilderAction,
) : (BillingOutcome.Failure) -> Unit {
    override fun invoke(result: BillingOutcome.Failure) {
        when (result.code) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                parent.source.refreshPurchases(parent.source.userId, false)
            }
            else -> {}
        }
    }

}
