/*
 * Reports active subscription tokens, or a response code and debug message on failure.
 */
package com.zentezo.component.elsavio.google.listeners

public interface QueryActiveSubscriptionTokensListener {

    public fun success(list: List<String>)

    public fun failed(responseCode: Int, debugMessage: String)
}
