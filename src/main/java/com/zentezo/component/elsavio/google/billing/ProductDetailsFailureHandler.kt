/*
 * Forwards a product-details failure's code and message unchanged to the listener's failed
 * callback.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.listeners.QueryProductDetailListener

internal class ProductDetailsFailureHandler(
    val listener: QueryProductDetailListener
) : (BillingOutcome.Failure) -> Unit {
    override fun invoke(failure: BillingOutcome.Failure) {
        listener.failed(failure.code, failure.message)
    }
}
