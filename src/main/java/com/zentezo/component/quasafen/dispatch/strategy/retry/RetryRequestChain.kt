/*
 * Sends the task's current request down the chain, times each attempt and reports that time to the
 * task's URL center. On failure it asks the request's retry handler for a replacement request and
 * sends that, until a call succeeds, the handler returns null or the retry limit is reached. Each
 * retry stores a route entry in the task metrics and updates the task's current request and retry
 * count before sending.
 */
package com.zentezo.component.quasafen.dispatch.strategy.retry

import android.os.SystemClock
import app.util.parseUri
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import java.io.IOException

class RetryRequestChain : Chain() {

    override suspend fun requestToResponse(task: Task, nextChainHandler: NextChainHandler): Result<Response> {
        var time = SystemClock.elapsedRealtime()
        var res = nextChainHandler.toNextChain(task, task.currentRequest)
        var cost = (SystemClock.elapsedRealtime() - time)
        if (res.isSuccess) {
            feedbackCenter(task.currentRequest, task, res.getOrNull(), cost)
            return res
        } else {
            // For an IOException the reported delay becomes the request's idle timeout, when it
            // has one, instead of the measured time.
            if (res.exceptionOrNull() is IOException) {
                cost = task.currentRequest.idleTimeoutInterval ?: cost
            }
            feedbackCenter(task.currentRequest, task, res.getOrNull(), cost)

            // Without a retry handler the first failure is returned unchanged.
            val handler = task.currentRequest.getRetryHandler() ?: return res

            // The handler is given the number of retries made so far.
            var retryRequest: Request? = handler.shouldRetry(task, res.exceptionOrNull(), task.stage, 0)
            // A null limit leaves retries unbounded, so only success or a null from the handler
            // ends the loop; a limit of 0 skips the loop entirely.
            val maxRetryTimes = handler.maxRetryTimes ?: Int.MAX_VALUE
            var retryTime = 1
            // With a limit of 2, attempts carry retry times 1 and 2; after the second failure the
            // check below returns before asking the handler again.
            while (retryRequest != null && retryTime <= maxRetryTimes) {

                val oldRequest = task.currentRequest

                // Tags describing how the retried request differs, joined into one route entry.
                val retryTags = ArrayList<String>()
                if (oldRequest.url != retryRequest!!.url) {
                    retryTags.add("RetryURLChanged")
                }

                val oldUri = oldRequest.url.parseUri()
                // Schemes are compared only when the old URL parses.
                if (oldUri != null && oldUri.scheme != retryRequest!!.url.parseUri()?.scheme) {
                    retryTags.add("RetrySchemeChanged")
                }
                // One entry is added per retry, even when no tag applies.
                task.metrics.retryRouteChain.add(retryTags.joinToString("-"))

                // The task is updated before sending, so the next handler, the feedback and the
                // later shouldRetry call all see the new request.
                task.currentRequest = retryRequest!!
                task.setRetryTime(retryTime)

                time = SystemClock.elapsedRealtime()
                res = nextChainHandler.toNextChain(task, task.currentRequest)
                cost = (SystemClock.elapsedRealtime() - time)

                if (res.exceptionOrNull() is IOException) {
                    cost = task.currentRequest.idleTimeoutInterval ?: cost
                }
                feedbackCenter(task.currentRequest, task, res.getOrNull(), cost)

                if (res.isSuccess) {
                    return res
                }
                if (retryTime >= maxRetryTimes) {
                    return res
                }
                retryRequest = handler.shouldRetry(task, res.exceptionOrNull(), task.stage, retryTime)
                retryTime += 1
            }
            return res
        }
    }

    private fun feedbackCenter(
        request: Request,
        task: Task,
        response: Response?,
        delayMillisecond: Long,
    ) {
        // Small HTTP responses and failed HTTP requests are reported to the URL center.
        if (request is HttpRequest && (response == null || response is HttpResponse)) {
            // A failure, or an HTTP response under 10 KiB (10240 bytes), is reported together with
            // the task's first retry URL.
            if (response !is HttpResponse || response.contentLength < 10 * 1024) {
                val retryUrl = task.getRetryUrls()?.firstOrNull()
                task.getUrlCenter()?.feedback(request, retryUrl, delayMillisecond)
            }
        }
    }

    interface RetryHandler {
        /**
         * Returns the next request to send, or null to stop; retryTime counts the retries already
         * made.
         */
        suspend fun shouldRetry(task: Task, throwable: Throwable?, stage: Task.Stage, retryTime: Int): Request?
        val maxRetryTimes: Int?
    }
}
