package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.QueryPurchasesParams
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionsListener

/**
 * Queries Google Play Billing for the owned subscriptions and passes the
 * result to the listener.
 */
internal class ActiveSubscriptionsQuery(
    val dataSource: BillingDataSource,
    val listener: QueryActiveSubscriptionsListener,
    val type: String
) : () -> Unit {
    /**
     * Always asks for "subs" whatever `type` holds; here `type` is only passed on to the events.
     * The answer arrives later on the listener.
     */
    override fun invoke() {
        dataSource.billingClient
            .queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                ActiveSubscriptionsResponseListener(this)
            )
    }
}
