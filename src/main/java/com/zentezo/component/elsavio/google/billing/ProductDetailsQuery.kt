/*
 * Wraps a product-details request as a no-argument function. Calling it asks the data source's
 * querySku for the given ids and product kind, and the answer comes back through
 * ProductDetailsQueryListener.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.listeners.QueryProductDetailListener

internal class ProductDetailsQuery(
    val dataSource: BillingDataSource,
    val productIds: List<String>,
    val isSubs: Boolean,
    val listener: QueryProductDetailListener
) : () -> Unit {
    override fun invoke() {
        dataSource.querySku(
            productIds,
            null,
            null,
            isSubs,
            ProductDetailsQueryListener(
                this
            )
        )
    }
}
