/*
 * Feeds the outcome of a live-info update into a suspended coroutine. Success and failure both
 * resume with Result.success, the failure carrying a locally built ITResponse with code and msg
 * set.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class UpdateLiveInfoCallback : MethodCallback<ITResponse<ResponseUpdateLiveInfo>> {
    private val continuation: CancellableContinuation<ITResponse<ResponseUpdateLiveInfo>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseUpdateLiveInfo>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        val error = ITResponse<ResponseUpdateLiveInfo>()
        // For example, a plain RuntimeException yields code -1 along with its message.
        error.code = if (exception is ITException) exception.code else -1
        error.msg = exception.message
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    /**
     * The response's code is not checked here.
     */
    override fun onSuccess(result: ITResponse<ResponseUpdateLiveInfo>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
