/*
 * Registers two handlers on the call-result builder. The success handler passes the product list
 * to the query's listener, and the failure handler passes the error code and message.
 */
package com.zentezo.component.elsavio.google.billing

internal class ProductDetailsResultBlock(
    private val query: ProductDetailsQuery,
    private val products: List<ProductInfo>
) : (BillingDataSource.BillingCallResultBuilder) -> Unit {
    override fun invoke(builder: BillingDataSource.BillingCallResultBuilder) {
        builder.onSuccess {
            query.listener.success(products)
        }
        builder.onFail {
            query.listener.failed(it.code, it.message)
        }
    }
}
