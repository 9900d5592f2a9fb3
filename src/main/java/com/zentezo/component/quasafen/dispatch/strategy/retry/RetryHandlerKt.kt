/*
 * Keeps a retry handler in a request's or builder's property map under "retry_handler", and a
 * task's retry count in its attributes under "retryTime". RetryRequestChain reads the handler from
 * the current request and sets the count before each retry.
 */
package com.zentezo.component.quasafen.dispatch.strategy.retry

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest

fun Request.getRetryHandler(): RetryRequestChain.RetryHandler? {
    return properties["retry_handler"] as? RetryRequestChain.RetryHandler
}

fun HttpRequest.Builder.getRetryHandler(): RetryRequestChain.RetryHandler? {
    return getProperties()["retry_handler"] as? RetryRequestChain.RetryHandler
}

fun HttpRequest.Builder.setRetryHandler(value: RetryRequestChain.RetryHandler?) {
    this.getProperties()["retry_handler"] = value
}

fun Task.setRetryTime(value: Int) {
    this.putAttribute("retryTime", value)
}

fun Task.getRetryTime(): Int {
    // A task that was never retried reads as 0.
    return this.getAttribute<Int>("retryTime") ?: 0
}
