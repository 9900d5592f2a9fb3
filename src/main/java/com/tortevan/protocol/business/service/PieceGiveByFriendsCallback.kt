/*
 * Feeds the pieceGiveByFriends result back into the suspended coroutine as an ITResponse on both
 * paths. Each resume is guarded by isActive, so a reply arriving after cancellation or after an
 * earlier resume is dropped.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponsePieceGiveByFriends
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PieceGiveByFriendsCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponsePieceGiveByFriends>>
) : MethodCallback<ITResponse<ResponsePieceGiveByFriends>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponsePieceGiveByFriends>()
        // Failures without an ITException code are reported as -1, with the exception message,
        // possibly null, as msg.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponsePieceGiveByFriends>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
