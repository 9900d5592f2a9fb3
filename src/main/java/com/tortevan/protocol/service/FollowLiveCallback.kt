/*
 * Bridges a callback-style remote call into a suspended coroutine. Both outcomes resume the held
 * continuation with an ITResponse, so errors arrive as data rather than as a thrown exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseFollowLive
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class FollowLiveCallback : MethodCallback<ITResponse<ResponseFollowLive>> {
    private val continuation: CancellableContinuation<ITResponse<ResponseFollowLive>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseFollowLive>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        val error = ITResponse<ResponseFollowLive>()
        // ITException carries its own code; any other exception is reported as -1.
        error.code = if (exception is ITException) exception.code else -1
        error.msg = exception.message
        // isActive is false after cancellation or an earlier resume, so a late callback is
        // dropped.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseFollowLive>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
