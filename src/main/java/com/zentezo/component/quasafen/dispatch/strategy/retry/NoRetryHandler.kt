/*
 * A retry handler that never retries: shouldRetry always returns null and the retry limit is zero.
 */
package com.zentezo.component.quasafen.dispatch.strategy.retry

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request

public class NoRetryHandler : RetryRequestChain.RetryHandler {
    override suspend fun shouldRetry(
        task: Task,
        throwable: Throwable?,
        stage: Task.Stage,
        retryTime: Int,
    ): Request? {
        return null
    }

    override val maxRetryTimes: Int
        get() = 0
}
