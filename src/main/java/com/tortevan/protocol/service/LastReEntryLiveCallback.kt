/*
 * Turns the last re-entry live callback into a coroutine result. Each outcome resumes the
 * continuation with an ITResponse, and failures are rebuilt as a response carrying a code and
 * message, so no exception reaches the suspended caller.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryLive
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LastReEntryLiveCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetUserLastReEntryLive>>
) : MethodCallback<ITResponse<ResponseGetUserLastReEntryLive>> {
    override fun onSuccess(result: ITResponse<ResponseGetUserLastReEntryLive>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * An ITException keeps its own code. Other exception types are reported as code -1 together
     * with their message.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetUserLastReEntryLive>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // Resuming only an active continuation ignores callbacks that arrive after cancellation or
        // an earlier resume.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
