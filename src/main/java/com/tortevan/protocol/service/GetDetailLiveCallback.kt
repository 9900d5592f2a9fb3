/*
 * Adapts a MethodCallback for the detail-live call to a CancellableContinuation. Success passes
 * the server response through unchanged, and failure builds a fresh ITResponse carrying a code and
 * a message.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class GetDetailLiveCallback : MethodCallback<ITResponse<ResponseGetDetailLive>> {
    private val continuation: CancellableContinuation<ITResponse<ResponseGetDetailLive>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseGetDetailLive>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        val error = ITResponse<ResponseGetDetailLive>()
        error.code = if (exception is ITException) exception.code else -1
        // msg copies exception.message, which may be null.
        error.msg = exception.message
        // Skipping the resume once the continuation is cancelled or already resumed keeps a second
        // callback from resuming it again.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGetDetailLive>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
