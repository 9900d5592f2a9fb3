/*
 * Connects the home game page callback to a coroutine. Each outcome resumes the continuation with
 * an ITResponse, and errors are folded into that response's code and message rather than rethrown,
 * so the awaiting code sees a single result type.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeGamePage
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class HomeGamePageCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetHomeGamePage>>
) : MethodCallback<ITResponse<ResponseGetHomeGamePage>> {
    override fun onSuccess(result: ITResponse<ResponseGetHomeGamePage>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * Exceptions other than ITException carry no code of their own, so they are reported as code
     * -1.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetHomeGamePage>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // The resume is skipped if the coroutine is already cancelled or resumed, so a stale error
        // is ignored.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
