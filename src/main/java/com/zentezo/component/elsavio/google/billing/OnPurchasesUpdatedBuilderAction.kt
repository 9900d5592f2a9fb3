/*
 * Configures a BillingCallResultBuilder for an onPurchasesUpdated result. It registers a success
 * handler and a failure handler, and both read the source, the purchase list and the result kept
 * here.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * onPurchasesUpdated 结果回调配置。
 */
internal class OnPurchasesUpdatedBuilderAction(
    val source: BillingDataSource,
    val list: List<Purchase>?,
    val billingResult: BillingResult,
) : (BillingDataSource.BillingCallResultBuilder) -> Unit{
    override fun invoke(builder: BillingDataSource.BillingCallResultBuilder) {
        builder.onSuccess(OnPurchasesUpdatedEmptyAction(this))
        builder.onFail(OnPurchasesUpdatedRetryAction(this))
    }
}
