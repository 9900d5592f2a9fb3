/*
 * Connects an lthrift MethodCallback to a suspended coroutine: both success and failure resume the
 * continuation with an ITResponse. Failures therefore reach the caller as a value, never as a
 * thrown exception, and the caller must check the code field.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseCancelGameUserMatching
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CancelGameUserMatchingCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseCancelGameUserMatching>>
) : MethodCallback<ITResponse<ResponseCancelGameUserMatching>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseCancelGameUserMatching>().apply {
            // An ITException keeps its own code; any other exception, such as an IOException,
            // gives code -1.
            code = if (e is ITException) (e as ITException).code else -1
            msg = e.message
        }
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseCancelGameUserMatching>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
