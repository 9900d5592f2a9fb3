/*
 * Adapts the leaveMember callback to a coroutine: either outcome resumes the waiting caller with
 * an ITResponse, and errors are returned rather than thrown.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseLeaveMember
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LeaveMemberCallback(private val continuation: CancellableContinuation<ITResponse<ResponseLeaveMember>>) : MethodCallback<ITResponse<ResponseLeaveMember>> {
    override fun onError(e: Exception) {
        val response : ITResponse<ResponseLeaveMember> = ITResponse()
        // Any exception that is not an ITException is reported with code -1, since it carries no
        // server code.
        if (e is ITException) response.code=e.code else response.code=-1
        response.msg=e.message
        // The isActive guard drops a callback that arrives after cancellation or an earlier
        // resume, because a second resume would throw.
        if (continuation.isActive) continuation.resume(response)
    }

    override fun onSuccess(result: ITResponse<ResponseLeaveMember>) {
        if (continuation.isActive) continuation.resume(result)
    }

}
