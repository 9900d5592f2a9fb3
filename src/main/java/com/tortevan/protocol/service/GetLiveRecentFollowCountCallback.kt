/*
 * Resumes a suspended caller of the recent-follow-count query from callback results. onError and
 * onSuccess both resume with a plain ITResponse, never with an exception. The first of them to run
 * while the continuation is active delivers the value, and a later call is skipped.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveRecentFollowCount
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetLiveRecentFollowCountCallback internal constructor(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetLiveRecentFollowCount>>,
) : MethodCallback<ITResponse<ResponseGetLiveRecentFollowCount>> {
    override fun onError(error: Exception) {
        val errorResp = ITResponse<ResponseGetLiveRecentFollowCount>()
        // Example: an ITException with code 7 keeps code 7, while IllegalStateException("x")
        // becomes code -1 with msg "x".
        errorResp.code = if (error is ITException) error.code else -1
        errorResp.msg = error.message

        if (continuation.isActive) {
            continuation.resume(errorResp)
        }
    }

    override fun onSuccess(
        response: ITResponse<ResponseGetLiveRecentFollowCount>,
    ) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
