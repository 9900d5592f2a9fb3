/*
 * Converts the MethodCallback results into the resumption of a coroutine. Errors are folded into a
 * new ITResponse instead of being thrown, so callers must check its code.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveRoleUsers
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class GetLiveRoleUsersCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetLiveRoleUsers>>) :
    MethodCallback<ITResponse<ResponseGetLiveRoleUsers>> {
    override fun onError(e: Exception) {
        val itResponse = ITResponse<ResponseGetLiveRoleUsers>()
        if (e is ITException) {
            itResponse.code = e.code
        } else {
            // Exceptions other than ITException have no code of their own, so -1 stands in for
            // them. The msg copies e.message, which may be null.
            itResponse.code = -1
        }
        itResponse.msg = e.message
        // Does nothing once the continuation is no longer active, such as after cancellation.
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(itResponse))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGetLiveRoleUsers>) {
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(result))
        }
    }
}
