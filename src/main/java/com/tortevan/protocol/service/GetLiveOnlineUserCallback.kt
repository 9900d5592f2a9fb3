/*
 * Turns the callback result of the live online-user query into a coroutine resume. A failure is
 * wrapped in an error ITResponse, and both paths resume only while the continuation is still
 * active, so a cancelled or already resumed caller is left alone.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetLiveOnlineUserCallback internal constructor(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetLiveOnlineUser>>,
) : MethodCallback<ITResponse<ResponseGetLiveOnlineUser>> {
    override fun onError(error: Exception) {
        val errorResp = ITResponse<ResponseGetLiveOnlineUser>()
        // Any exception other than ITException gets code -1; msg copies the exception message.
        errorResp.code = if (error is ITException) error.code else -1
        errorResp.msg = error.message

        if (continuation.isActive) {
            continuation.resume(errorResp)
        }
    }

    override fun onSuccess(
        response: ITResponse<ResponseGetLiveOnlineUser>,
    ) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
