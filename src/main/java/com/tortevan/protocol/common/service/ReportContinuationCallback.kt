/*
 * Bridges a callback-style report call into a suspended coroutine. On success it resumes the
 * coroutine with the response. On failure it resumes it with a built error response, so the
 * coroutine never resumes with an exception.
 */
package com.tortevan.protocol.common.service

import com.tortevan.protocol.common.reponse.ResponseReport
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ReportContinuationCallback(private val continuation: CancellableContinuation<ITResponse<ResponseReport>>) : MethodCallback<ITResponse<ResponseReport>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseReport>().apply {
            // An ITException keeps its own code, and any other exception is reported as code -1.
            code = if (e is ITException) {
                e.code
            } else {
                -1
            }
            msg = e.message
        }

        // Skips resuming once the continuation has been cancelled or has already completed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseReport>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
