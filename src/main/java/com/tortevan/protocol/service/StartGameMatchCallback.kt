/*
 * Resumes a suspended coroutine with the start-game-match result. A success is passed straight
 * through, and any failure becomes an ITResponse with a code and message, so the matching caller
 * always gets a response object and never an exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseStartGameMatch
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartGameMatchCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseStartGameMatch>>
) : MethodCallback<ITResponse<ResponseStartGameMatch>> {
    override fun onSuccess(result: ITResponse<ResponseStartGameMatch>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
    /**
     * The code is taken from an ITException when present, and set to -1 for every other exception.
     */
    override fun onError(ex: Exception) {
        val response = ITResponse<ResponseStartGameMatch>()
        if (ex is ITException) {
            response.code = ex.code
            response.msg = ex.message
        } else {
            response.code = -1
            response.msg = ex.message
        }
        // The guard skips the resume when the coroutine was cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
