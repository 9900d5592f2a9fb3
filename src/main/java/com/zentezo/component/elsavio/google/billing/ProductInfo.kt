/*
 * Wraps a product looked up through Play Billing as either a ProductDetails or an older SkuDetails
 * object.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

sealed class ProductInfo {
    class WithProductDetails(val productDetails: ProductDetails) : ProductInfo()

    class WithSkuDetails(val skuDetails: SkuDetails) : ProductInfo()
}
