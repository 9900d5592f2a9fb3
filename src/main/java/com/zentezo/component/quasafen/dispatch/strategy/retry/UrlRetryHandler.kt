/*
 * Decides whether a failed task is retried against another URL, and builds the rewritten request.
 * A retry happens only for an IOException, and only before the Sending stage unless the
 * constructor flag allows later stages. The constructor's list takes precedence over the list
 * stored on the task.
 */
package com.zentezo.component.quasafen.dispatch.strategy.retry

import app.transport.setCustomAuthority
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketRequest
import java.io.IOException

class UrlRetryHandler(
    private val allowRetryWithReceiving: Boolean = false,
    private val retryUrls: List<UrlCenterChain.UrlIteratorFormatter.RetryUrl>? = null
) : RetryRequestChain.RetryHandler {

    override val maxRetryTimes: Int? = null

    override suspend fun shouldRetry(
        task: Task, throwable: Throwable?, stage: Task.Stage, retryTime: Int
    ): Request? {
        if (stage.value < Task.Stage.Sending.value || allowRetryWithReceiving) {
            if (throwable is IOException) {
                // The index retryTime + 1 skips entry 0, so retryTime 0 picks the second URL.
                // Running past the end of the list returns null, which ends the retries.
                val retryUrl = (retryUrls ?: task.getRetryUrls())
                    ?.getOrNull(retryTime + 1) ?: return null
                return when (val currentRequest = task.currentRequest) {
                    is HttpRequest -> currentRequest.toBuilder().apply {
                        setUrl(retryUrl.url)
                        // HTTP requests also take the entry's authority, while websocket requests
                        // only change their URL.
                        setCustomAuthority(retryUrl.authority)
                    }.build()

                    is WebsocketRequest -> currentRequest.toBuilder()
                        .setUrl(retryUrl.url).build()

                    else -> null
                }
            }
        }
        return null
    }
}
