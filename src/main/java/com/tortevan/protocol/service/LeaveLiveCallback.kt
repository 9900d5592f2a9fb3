/*
 * Bridges the leave-live callback into a suspended coroutine, turning any exception into an error
 * ITResponse with a code and msg.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseLeaveLive
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LeaveLiveCallback internal constructor(
    private val continuation: CancellableContinuation<ITResponse<ResponseLeaveLive>>,
) : MethodCallback<ITResponse<ResponseLeaveLive>> {
    override fun onError(error: Exception) {
        val errorResp = ITResponse<ResponseLeaveLive>()
        errorResp.code = if (error is ITException) error.code else -1
        errorResp.msg = error.message

        // The isActive check avoids resuming twice, which CancellableContinuation rejects with
        // IllegalStateException, and skips callers that were cancelled.
        if (continuation.isActive) {
            continuation.resume(errorResp)
        }
    }

    override fun onSuccess(
        response: ITResponse<ResponseLeaveLive>,
    ) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
