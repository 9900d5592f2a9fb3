/*
 * Reports queried product details as a nullable ProductInfo list, or a response code and debug
 * message.
 */
package com.zentezo.component.elsavio.google.listeners

import com.zentezo.component.elsavio.google.billing.ProductInfo

public interface QueryProductDetailListener {

    public fun success(list: List<ProductInfo>?)

    public fun failed(responseCode: Int, debugMessage: String)
}
