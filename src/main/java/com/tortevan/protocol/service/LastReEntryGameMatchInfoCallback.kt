/*
 * Feeds the last re-entry game match info call into a suspended coroutine. Both success and error
 * resume the continuation with an ITResponse, so the awaiting code reads success or failure from
 * the response code rather than catching an exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LastReEntryGameMatchInfoCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>
) : MethodCallback<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>> {
    override fun onSuccess(result: ITResponse<ResponseGetUserLastReEntryGameMatchInfo>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * ITException keeps its server code. Every other exception is given code -1, and its message
     * is kept in msg.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetUserLastReEntryGameMatchInfo>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // The isActive check drops this response when the coroutine was cancelled or already
        // resumed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
