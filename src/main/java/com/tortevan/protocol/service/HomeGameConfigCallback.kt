/*
 * Resumes a suspended coroutine with the home game config result. A successful response is passed
 * through as is, and any error is converted into an ITResponse with a code and message, so callers
 * handle both cases through one return value.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class HomeGameConfigCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetHomeGameConfig>>
) : MethodCallback<ITResponse<ResponseGetHomeGameConfig>> {
    override fun onSuccess(result: ITResponse<ResponseGetHomeGameConfig>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * A server-side ITException contributes its own code. Anything else is mapped to code -1.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetHomeGameConfig>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // The guard prevents resuming a continuation that is no longer active after cancellation
        // or an earlier resume.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
