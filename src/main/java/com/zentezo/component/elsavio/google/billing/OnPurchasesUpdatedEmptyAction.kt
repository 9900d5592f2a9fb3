/*
 * Success handler for onPurchasesUpdated. It reads the purchases from its parent builder action
 * and either processes them or reports that the purchase returned nothing.
 */
package com.zentezo.component.elsavio.google.billing

/**
 * onPurchasesUpdated 成功后处理订单，订单为空时上报失败。
 */
internal class OnPurchasesUpdatedEmptyAction(
    val parent: OnPurchasesUpdatedBuilderAction,
) : () -> Unit {
    override fun invoke() {
        // A null or empty list is reported as failure code 100 with null ids. Otherwise processing
        // runs with refresh set to false.
        if (parent.list.isNullOrEmpty()) {
            parent.source.notifyFail(
                100,
                "内购支付没有结果",
                1,
                null,
                null,
                null,
            )
        } else {
            parent.source.processPurchaseList(
                billingResult = parent.billingResult,
                purchases = parent.list,
                refresh = false,
            )
        }
    }
}
