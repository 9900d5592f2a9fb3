/*
 * Resumes a suspended mark-read call from callback results; errors become an ITResponse carrying a
 * code and message, so callers check the response fields rather than catch exceptions.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.ResponseMarkMedalRead
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class MarkMedalReadCallback(
        private val continuation: CancellableContinuation<ITResponse<ResponseMarkMedalRead>>
) : MethodCallback<ITResponse<ResponseMarkMedalRead>> {
    override fun onError(e: Exception) {
        val errorResponse = ITResponse<ResponseMarkMedalRead>()
        // -1 marks any failure that is not an ITException and so carries no code of its own.
        errorResponse.code = if (e is ITException) e.code else -1
        errorResponse.msg = e.message
        if (continuation.isActive) {
            continuation.resume(errorResponse)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseMarkMedalRead>) {
        // Skipped after cancellation, so the late result is dropped.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
