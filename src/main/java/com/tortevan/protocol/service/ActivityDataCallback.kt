/*
 * Adapts a callback-style remote call to a suspended coroutine. Both outcomes resume the held
 * continuation with an ITResponse, so a failure reaches the caller as a response with a code and
 * message, not as a thrown exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetActivityData
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ActivityDataCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetActivityData>>
) : MethodCallback<ITResponse<ResponseGetActivityData>> {
    override fun onSuccess(result: ITResponse<ResponseGetActivityData>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * An ITException keeps its own code. Any other exception is reported as code -1 with its
     * message.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetActivityData>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // The isActive guard skips the resume when the coroutine was cancelled or already resumed,
        // so a late callback is dropped.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
