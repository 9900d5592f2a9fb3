/*
 * Converts the user-role update callback into a coroutine resume. The caller receives the same
 * ITResponse type for both the server answer and a local error, with the error shown through code
 * and msg.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseUpdateLiveUserRole
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class UpdateLiveUserRoleCallback : MethodCallback<ITResponse<ResponseUpdateLiveUserRole>> {
    private val continuation: CancellableContinuation<ITResponse<ResponseUpdateLiveUserRole>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseUpdateLiveUserRole>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        // A new empty ITResponse is made because no server response exists on this path.
        val error = ITResponse<ResponseUpdateLiveUserRole>()
        error.code = if (exception is ITException) exception.code else -1
        error.msg = exception.message
        // Once cancelled or resumed, the continuation is inactive and the error is discarded.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseUpdateLiveUserRole>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
