/*
 * Delivers the home tab data call's outcome to a suspended coroutine. Success passes the response
 * through unchanged, while failures are rebuilt as an ITResponse holding the error code and
 * message, so no exception crosses back into the coroutine.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeTabData
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class HomeTabDataCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetHomeTabData>>
) : MethodCallback<ITResponse<ResponseGetHomeTabData>> {
    override fun onSuccess(result: ITResponse<ResponseGetHomeTabData>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    /**
     * ITException supplies its code directly. All other exceptions fall back to code -1 with their
     * message.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetHomeTabData>()
        if (e is ITException) {
            response.code = e.code
            response.msg = e.message
        } else {
            response.code = -1
            response.msg = e.message
        }
        // Checking isActive avoids resuming after the coroutine was cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
