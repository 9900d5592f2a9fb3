/*
 * Bridges the queryPieceCanGive MethodCallback to a coroutine. Success and error both resume with
 * an ITResponse, and the isActive checks skip resuming a continuation that was cancelled or
 * already resumed.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseQueryPieceCanGive
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class QueryPieceCanGiveCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseQueryPieceCanGive>>
) : MethodCallback<ITResponse<ResponseQueryPieceCanGive>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseQueryPieceCanGive>()
        // An ITException supplies its code; every other exception is reported as -1.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseQueryPieceCanGive>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
