/*
 * Callback that gets the raw BillingResult plus the converted ProductInfo list in one call.
 */
package com.zentezo.component.elsavio.google.listeners

import com.android.billingclient.api.BillingResult
import com.zentezo.component.elsavio.google.billing.ProductInfo

public interface InternalQueryProductDetailListener {

    public fun onResponse(billingResult: BillingResult, list: List<ProductInfo>)
}
