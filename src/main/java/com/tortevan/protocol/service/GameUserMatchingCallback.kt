/*
 * Adapts an lthrift MethodCallback for ResponseGameUserMatching to a CancellableContinuation.
 * Success passes the result through, and failure builds a synthetic ITResponse, so the coroutine
 * resumes normally either way.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGameUserMatching
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GameUserMatchingCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGameUserMatching>>
) : MethodCallback<ITResponse<ResponseGameUserMatching>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGameUserMatching>().apply {
            code = if (e is ITException) (e as ITException).code else -1
            // msg is null when the exception had no message; the failure itself shows in code,
            // which is either -1 or the ITException code.
            msg = e.message
        }
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGameUserMatching>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
