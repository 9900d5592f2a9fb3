/*
 * Wraps the piece4PlatformBack outcome for a suspend caller. onSuccess forwards the reply and
 * onError builds one, so the continuation is always resumed normally, but only while isActive
 * holds, which prevents a second resume from throwing.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponsePiece4PlatformBack
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class Piece4PlatformBackCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponsePiece4PlatformBack>>
) : MethodCallback<ITResponse<ResponsePiece4PlatformBack>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponsePiece4PlatformBack>()
        // Code comes from an ITException, or is -1 for any other exception.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponsePiece4PlatformBack>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
