/*
 * Formats a Purchase's product ids as a single string.
 */
package com.zentezo.component.elsavio.google.utils

import com.android.billingclient.api.Purchase

internal fun Purchase.getProductIdsText(): String{
    val productIds = this.products
    // An empty list gives "", one id is returned unchanged, and several are joined with ", ", so
    // [a, b] gives "a, b".
    return when (productIds.size) {
        0 -> ""
        1 -> productIds[0]
        else -> this.products.joinToString()
    }
}
