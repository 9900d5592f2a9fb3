/*
 * Bridges a callback-based RPC call to a suspended coroutine: the client invokes onSuccess or
 * onError, and each resumes the held continuation with an ITResponse, so failures reach the caller
 * as data rather than as exceptions.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseBatchGetUserGameExtraConfig
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BatchGetUserGameExtraConfigCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseBatchGetUserGameExtraConfig>>,
) : MethodCallback<ITResponse<ResponseBatchGetUserGameExtraConfig>> {
    // Failures resume the coroutine with an error response instead of throwing.
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseBatchGetUserGameExtraConfig>().apply {
            // ITException keeps its own code; any other exception becomes -1, and msg may be null.
            this.code = if (e is ITException) e.code else -1
            this.msg = e.message
        }
        // Skips resuming after cancellation or after an earlier resume.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseBatchGetUserGameExtraConfig>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
