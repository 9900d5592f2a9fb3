/*
 * Bridges this MethodCallback to a CancellableContinuation. Success and error both resume
 * normally, so a failure becomes an ITResponse holding a code and a message, not a thrown
 * exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseBatchUserRole
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation

class BatchUserRoleCallback(private val continuation: CancellableContinuation<ITResponse<ResponseBatchUserRole>>) :
    MethodCallback<ITResponse<ResponseBatchUserRole>> {
    override fun onError(e: Exception) {
        val itResponse = ITResponse<ResponseBatchUserRole>()
        // An ITException keeps its own code, and every other exception maps to -1. The msg comes
        // from e.message and may be null.
        if (e is ITException) {
            itResponse.code = e.code
        } else {
            itResponse.code = -1
        }
        itResponse.msg = e.message
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(itResponse))
        }
    }

    override fun onSuccess(result: ITResponse<ResponseBatchUserRole>) {
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(result))
        }
    }
}
