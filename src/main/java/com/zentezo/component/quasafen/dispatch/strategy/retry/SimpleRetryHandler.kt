/*
 * Retries only IOException failures, up to maxRetryCount times, after waiting
 * delayRetryTime(retryTime) milliseconds. By default it retries only before the Sending stage and
 * returns a copy of the current request; allowRetryWithReceiving lifts the stage limit and reuses
 * the same request object.
 */
package com.zentezo.component.quasafen.dispatch.strategy.retry

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import kotlinx.coroutines.delay
import java.io.IOException

public class SimpleRetryHandler(
    private val maxRetryCount: Int = 1,
    private val allowRetryWithReceiving: Boolean = false,
    private val delayRetryTime: (Int) -> Long = { 0 },
) : RetryRequestChain.RetryHandler {

    override suspend fun shouldRetry(
        task: Task,
        throwable: Throwable?,
        stage: Task.Stage,
        retryTime: Int,
    ): Request? {
        if (stage.value >= Task.Stage.Sending.value && !allowRetryWithReceiving) return null
        if (throwable !is IOException) return null
        val delayTime = delayRetryTime(retryTime)
        if (delayTime > 0) {
            delay(delayTime)
        }

        // With the default limit of 1, the call with retryTime 0 yields a request and the call
        // with retryTime 1 yields null.
        return if (retryTime < maxRetryTimes) {
            if (allowRetryWithReceiving) task.currentRequest else task.currentRequest.copy()
        } else {
            null
        }
    }

    override val maxRetryTimes: Int
        get() = maxRetryCount
}
