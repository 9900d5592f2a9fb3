/*
 * Failure handler for an active-subscriptions query of one product type. It reports the failure as
 * step 2, with the code and message and no active purchases. It then passes the same code and
 * message to the listener's failed.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionsListener
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents

/**
 * queryActiveSubscriptions 失败链路。
 */
internal class QueryActiveSubscriptionsFailedAction(
    private val type: String,
    private val listener: QueryActiveSubscriptionsListener,
) : (BillingOutcome.Failure) -> Unit {
    override fun invoke(result: BillingOutcome.Failure) {
        GoogleIapEvents.reportActivePurchase(
            step = 2,
            productType = type,
            code = result.code,
            msg = result.message,
            activePurchases = null,
        )
        listener.failed(result.code, result.message)
    }
}
