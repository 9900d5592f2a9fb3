/*
 * Resumes a suspended heartbeat request from its MethodCallback, with either the server response
 * or an error response built locally.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseHeartbeat
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class HeartbeatCallback : MethodCallback<ITResponse<ResponseHeartbeat>> {
    /**
     * Set in the internal constructor; every outcome is delivered through it as Result.success.
     */
    private val continuation: CancellableContinuation<ITResponse<ResponseHeartbeat>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseHeartbeat>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        val error = ITResponse<ResponseHeartbeat>()
        // Failures that are not ITException, such as a timeout exception, have no code of their
        // own and map to -1.
        error.code = if (exception is ITException) exception.code else -1
        error.msg = exception.message
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseHeartbeat>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
