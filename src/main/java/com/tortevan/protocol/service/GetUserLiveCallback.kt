/*
 * Turns the result of a user-live call into the value of a waiting coroutine. Errors are folded
 * into an ITResponse rather than resumed as failures, so the caller checks code instead of
 * catching.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetUserLive
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class GetUserLiveCallback : MethodCallback<ITResponse<ResponseGetUserLive>> {
    private val continuation: CancellableContinuation<ITResponse<ResponseGetUserLive>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseGetUserLive>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        val error = ITResponse<ResponseGetUserLive>()
        // For example, an ITException with code 403 gives code 403, and an IOException gives -1.
        error.code = if (exception is ITException) exception.code else -1
        error.msg = exception.message
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    /**
     * The response is passed through untouched while the coroutine is still waiting.
     */
    override fun onSuccess(result: ITResponse<ResponseGetUserLive>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
