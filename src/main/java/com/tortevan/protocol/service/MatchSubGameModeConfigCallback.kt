/*
 * Bridges an lthrift MethodCallback carrying ResponseGetMatchSubGameModeConfig to a
 * CancellableContinuation. Both paths resume with an ITResponse, and the resume happens only while
 * the continuation is still active, so a cancelled caller gets nothing.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetMatchSubGameModeConfig
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MatchSubGameModeConfigCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetMatchSubGameModeConfig>>
) : MethodCallback<ITResponse<ResponseGetMatchSubGameModeConfig>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetMatchSubGameModeConfig>().apply {
            // For example, a plain RuntimeException with message "timeout" gives code -1 and msg
            // "timeout", while an ITException keeps its own code.
            code = if (e is ITException) (e as ITException).code else -1
            msg = e.message
        }
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGetMatchSubGameModeConfig>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
