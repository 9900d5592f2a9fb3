/*
 * Reports active subscription Purchase objects, or a response code and debug message when the
 * query fails.
 */
package com.zentezo.component.elsavio.google.listeners

import com.android.billingclient.api.Purchase

public interface QueryActiveSubscriptionsListener {

    public fun success(purchases: List<Purchase>)

    public fun failed(responseCode: Int, debugMessage: String)
}
