/*
 * A stateless function object that maps a Purchase to its product-id text through
 * getProductIdsText.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.utils.getProductIdsText

internal object PurchaseProductIdsMapper : (Purchase) -> String {
    override fun invoke(purchase: Purchase): String {
        return purchase.getProductIdsText()
    }
}
