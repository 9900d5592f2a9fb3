/*
 * Receives the product-details response for a ProductDetailsQuery. It passes the billing result to
 * handleCallResult with a ProductDetailsResultBlock, which sends the products or the error on to
 * the query's listener.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.zentezo.component.elsavio.google.listeners.InternalQueryProductDetailListener

internal class ProductDetailsQueryListener(
    private val query: ProductDetailsQuery
) : InternalQueryProductDetailListener {
    override fun onResponse(
        billingResult: BillingResult,
        products: List<ProductInfo>
    ) {
        query.dataSource.handleCallResult(
            billingResult = billingResult,
            builderBlock = ProductDetailsResultBlock(
                query,
                products
            )
        )
    }
}
