/*
 * Resumes the coroutine behind the suspending joinMember with the result or with an error
 * response, so failure returns a value instead of throwing.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseJoinMember
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class JoinMemberCallback(private val continuation: CancellableContinuation<ITResponse<ResponseJoinMember>>) : MethodCallback<ITResponse<ResponseJoinMember>> {
    override fun onError(e: Exception) {
        val response : ITResponse<ResponseJoinMember> = ITResponse()
        // An ITException supplies its own code; every other exception becomes code -1, and msg may
        // be null.
        if (e is ITException) response.code=e.code else response.code=-1
        response.msg=e.message
        // Resumes only while the continuation is active, because a resume after cancellation or a
        // second resume would throw.
        if (continuation.isActive) continuation.resume(response)
    }

    override fun onSuccess(result: ITResponse<ResponseJoinMember>) {
        if (continuation.isActive) continuation.resume(result)
    }

}
