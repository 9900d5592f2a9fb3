/*
 * Resumes a cancellable coroutine with the ResponseGameMatching result of an lthrift call. Errors
 * are turned into an ITResponse that carries a code and a message instead of being thrown.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGameMatching
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GameMatchingCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGameMatching>>
) : MethodCallback<ITResponse<ResponseGameMatching>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGameMatching>().apply {
            code = if (e is ITException) (e as ITException).code else -1
            msg = e.message
        }
        // Resuming only while active skips a continuation that is already cancelled or resumed, so
        // a late callback is dropped.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGameMatching>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
