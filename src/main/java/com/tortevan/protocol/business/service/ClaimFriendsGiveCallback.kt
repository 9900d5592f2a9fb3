/*
 * Turns the MethodCallback outcome of claimFriendsGive into a resume of the suspended caller. Both
 * paths resume normally, and the isActive checks skip the resume once the coroutine was cancelled
 * or already resumed.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseClaimFriendsGive
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClaimFriendsGiveCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseClaimFriendsGive>>
) : MethodCallback<ITResponse<ResponseClaimFriendsGive>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseClaimFriendsGive>()
        // An ITException keeps its own code; any other exception becomes -1, and msg may be null.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseClaimFriendsGive>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
