/*
 * Lets a coroutine await the is-live-host call. The callback methods complete the stored
 * continuation, and exceptions are converted into an ITResponse so the coroutine never resumes by
 * throwing.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseIsLiveHost
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class IsLiveHostCallback : MethodCallback<ITResponse<ResponseIsLiveHost>> {
    private val continuation: CancellableContinuation<ITResponse<ResponseIsLiveHost>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseIsLiveHost>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        val error = ITResponse<ResponseIsLiveHost>()
        // -1 marks a failure that did not come with a protocol error code.
        error.code = if (exception is ITException) exception.code else -1
        error.msg = exception.message
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    /**
     * Checked the same way as onError, so a cancelled coroutine is not resumed.
     */
    override fun onSuccess(result: ITResponse<ResponseIsLiveHost>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
