package com.zentezo.component.elsavio.request

import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * OkHttp client singleton, with a coroutine bridge over OkHttp's async [Call.enqueue] API.
 */
internal object OkHttpClientProvider {
    /** The same object, for callers that reach it through instance. */
    val instance: OkHttpClientProvider
        get() = this

    var cachedClient: OkHttpClient? = null

    /** Returns the cached client, creating it on first use. */
    internal fun getOrCreateClient(): OkHttpClient {
        return cachedClient ?: OkHttpClients.newClientBuilder().build().also {
            cachedClient = it
        }
    }

    /**
     * Suspend coroutine wrapper using OkHttp's async API, bridging callback-based
     * [Call.enqueue] to coroutine style.
     *
     * Cancellation: on coroutine cancel, we call [Call.cancel] to stop the request.
     */
    internal suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        // The cancellation handler is registered before enqueueing, so a cancel that arrives while
        // the call is starting still reaches Call.cancel().
        enqueue(ContinuationCallback(continuation))
    }

    /** The same, for callers that hand the call in. */
    @JvmName("awaitCallResponse")
    internal suspend fun awaitResponse(call: Call): Response = call.awaitResponse()

    private class ContinuationCallback(
        private val continuation: kotlinx.coroutines.CancellableContinuation<Response>
    ) : Callback {
        override fun onFailure(call: Call, e: java.io.IOException) {
            // A call stopped by cancel() also lands here; resuming an already cancelled
            // continuation has no effect.
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // The caller receives the open Response and must close it.
            continuation.resume(response)
        }
    }
}
