/*
 * Hands the result of a MethodCallback to a suspended coroutine. An error resumes it normally with
 * a fresh ITResponse instead of an exception, so callers must check the code.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseRoomPayPlay
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class RoomPayPlayCallback(private val continuation: CancellableContinuation<ITResponse<ResponseRoomPayPlay>>) :
    MethodCallback<ITResponse<ResponseRoomPayPlay>> {
    override fun onError(e: Exception) {
        val itResponse = ITResponse<ResponseRoomPayPlay>()
        if (e is ITException) {
            itResponse.code = e.code
        } else {
            // Failures that are not ITException have no code of their own and are reported as -1.
            // The msg may be null.
            itResponse.code = -1
        }
        itResponse.msg = e.message
        // No resume happens once the continuation is inactive, for example after cancellation.
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(itResponse))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseRoomPayPlay>) {
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(result))
        }
    }
}
