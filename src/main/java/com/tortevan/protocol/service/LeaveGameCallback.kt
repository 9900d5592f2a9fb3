/*
 * Feeds the leave request's asynchronous result back into the suspended coroutine that awaits it;
 * both outcomes arrive as an ITResponse, so a failure shows only in its code and msg.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseLeaveGame
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LeaveGameCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseLeaveGame>>,
) : MethodCallback<ITResponse<ResponseLeaveGame>> {
    // Failures resume the coroutine with an error response instead of throwing.
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseLeaveGame>().apply {
            this.code = if (e is ITException) e.code else -1
            // msg copies the exception message and may be null.
            this.msg = e.message
        }
        if (continuation.isActive) {
            // Guarded so a cancelled continuation is not resumed.
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseLeaveGame>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
