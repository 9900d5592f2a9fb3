/*
 * Connects the admin-permission update call to a coroutine. onSuccess hands the response straight
 * on, while onError packs the exception's code and message into a new ITResponse, so both paths
 * resume normally.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseUpdateLiveAdminPermission
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class UpdateLiveAdminPermissionCallback : MethodCallback<ITResponse<ResponseUpdateLiveAdminPermission>> {
    /**
     * Set once by the internal constructor; both callbacks resume only this continuation.
     */
    private val continuation: CancellableContinuation<ITResponse<ResponseUpdateLiveAdminPermission>>

    internal constructor(continuation: CancellableContinuation<ITResponse<ResponseUpdateLiveAdminPermission>>) {
        this.continuation = continuation
    }

    override fun onError(exception: Exception) {
        val error = ITResponse<ResponseUpdateLiveAdminPermission>()
        error.code = if (exception is ITException) exception.code else -1
        error.msg = exception.message
        // Guards against resuming after cancellation or after the other callback has already run.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(error))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseUpdateLiveAdminPermission>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
