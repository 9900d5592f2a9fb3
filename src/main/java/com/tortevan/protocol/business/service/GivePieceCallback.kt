/*
 * Adapts the givePiece callback into a coroutine resume. Success passes the server reply through
 * unchanged, and failure builds a reply from the exception. Both resume only while the
 * continuation is still active, so a cancelled call drops the result.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGivePiece
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GivePieceCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGivePiece>>
) : MethodCallback<ITResponse<ResponseGivePiece>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGivePiece>()
        // -1 marks a failure that carried no ITException code.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGivePiece>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
