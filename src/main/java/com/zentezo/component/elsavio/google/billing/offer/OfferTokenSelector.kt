/*
 * Pluggable strategy held by SubsParams that picks which offer token of a product to buy.
 */
package com.zentezo.component.elsavio.google.billing.offer

import com.android.billingclient.api.ProductDetails

public interface OfferTokenSelector {

    /**
     * 根据指定的ProductDetails，选择指定的offerToken.
     * 选择不出来的话，返回null。
     */
    fun selectOfferToken(productDetails: ProductDetails): String?
}
