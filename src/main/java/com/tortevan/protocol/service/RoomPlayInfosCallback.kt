/*
 * Turns a MethodCallback into a coroutine resume: onSuccess or onError hands the waiting
 * continuation an ITResponse, so failures reach the caller as a value, not an exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetRoomPlayInfos
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the response; errors become a response carrying code and message
 */
class RoomPlayInfosCallback internal constructor(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetRoomPlayInfos>>
) : MethodCallback<ITResponse<ResponseGetRoomPlayInfos>> {
    override fun onError(e: Exception) {
        val errorResult: ITResponse<ResponseGetRoomPlayInfos> = ITResponse()
        // Only ITException carries its own code; any other exception, say
        // RuntimeException("timeout"), gives code -1 and msg "timeout".
        errorResult.code = if (e is ITException) e.code else -1
        errorResult.msg = e.message
        // Skips resuming a continuation that is already cancelled or completed.
        if (continuation.isActive) {
            continuation.resume(errorResult)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGetRoomPlayInfos>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
