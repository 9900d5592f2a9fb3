/*
 * Resumes the suspended getUserPendants caller exactly once from the callback, with the reply on
 * success or a code-and-message response on failure.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UserPendantsContinuationCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetUserPendants>>
                               ) : MethodCallback<ITResponse<ResponseGetUserPendants>> {
    /**
     * Code is taken from an ITException, otherwise -1; msg copies the exception message, which may
     * be null.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetUserPendants>()
        response.code = if (e is ITException) e.code else -1
        response.msg = e.message
        // Skipped once cancelled.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGetUserPendants>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
