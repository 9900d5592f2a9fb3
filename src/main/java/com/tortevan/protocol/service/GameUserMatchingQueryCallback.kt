/*
 * Turns the matching-query callback into a coroutine result. Success and failure both resume the
 * continuation with an ITResponse, so the suspended caller never receives an exception and must
 * check the response code instead.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGameUserMatchingQuery
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GameUserMatchingQueryCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGameUserMatchingQuery>>
) : MethodCallback<ITResponse<ResponseGameUserMatchingQuery>> {
    override fun onSuccess(result: ITResponse<ResponseGameUserMatchingQuery>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * An ITException's code passes through unchanged. Every other exception type becomes code -1,
     * keeping its message.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGameUserMatchingQuery>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // Resuming only while active avoids touching a continuation that was cancelled or already
        // completed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
