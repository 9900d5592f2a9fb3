/*
 * Adapts the kick-user callback to a CancellableContinuation. The coroutine always resumes
 * normally with an ITResponse, so callers must check code rather than catch exceptions.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseKickUser
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class KickUserCallback internal constructor(
    private val continuation: CancellableContinuation<ITResponse<ResponseKickUser>>,
) : MethodCallback<ITResponse<ResponseKickUser>> {
    override fun onError(error: Exception) {
        val errorResp = ITResponse<ResponseKickUser>()
        // A non-ITException failure, such as an I/O error, still resumes normally, here with code
        // -1.
        errorResp.code = if (error is ITException) error.code else -1
        errorResp.msg = error.message

        if (continuation.isActive) {
            continuation.resume(errorResp)
        }
    }

    override fun onSuccess(
        response: ITResponse<ResponseKickUser>,
    ) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
