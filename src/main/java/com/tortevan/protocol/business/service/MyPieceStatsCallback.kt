/*
 * Connects the myPieceStats MethodCallback to a suspended coroutine. Errors become an ITResponse
 * instead of a thrown exception, and nothing is resumed once the coroutine has been cancelled or
 * has already received a result.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MyPieceStatsCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseMyPieceStats>>
) : MethodCallback<ITResponse<ResponseMyPieceStats>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseMyPieceStats>()
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    /**
     * Hands over the server reply as it is, whatever code it carries.
     */
    override fun onSuccess(result: ITResponse<ResponseMyPieceStats>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
