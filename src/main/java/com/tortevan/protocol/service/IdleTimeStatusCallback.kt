/*
 * Resumes a waiting coroutine with the idle time status result. Errors are converted into an
 * ITResponse with a code and message instead of being thrown, so the coroutine's caller receives
 * one response type for every outcome.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetIdleTimeStatus
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class IdleTimeStatusCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetIdleTimeStatus>>
) : MethodCallback<ITResponse<ResponseGetIdleTimeStatus>> {
    override fun onSuccess(result: ITResponse<ResponseGetIdleTimeStatus>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * An ITException maps to its own code, and any other exception maps to code -1.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetIdleTimeStatus>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // A cancelled or already resumed continuation is left untouched, so the error response is
        // simply discarded.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
