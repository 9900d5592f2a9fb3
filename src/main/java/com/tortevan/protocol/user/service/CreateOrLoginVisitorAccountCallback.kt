/*
 * Hands the result of the createOrLoginVisitorAccount call to a suspended coroutine: the client's
 * suspend method wraps its continuation in this callback and passes it to enqueue. Both success
 * and failure resume the coroutine with an ITResponse. Errors are never thrown into the coroutine,
 * so the awaiting caller must check the response code.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 把 createOrLoginVisitorAccount 的结果交给挂起的协程，错误转为带错误码的响应
 */
class CreateOrLoginVisitorAccountCallback(private val continuation: CancellableContinuation<ITResponse<ResponseCreateOrLoginVisitorAccount>>) :
    MethodCallback<ITResponse<ResponseCreateOrLoginVisitorAccount>> {
    override fun onSuccess(result: ITResponse<ResponseCreateOrLoginVisitorAccount>) {
        // isActive is false once the coroutine was cancelled or already resumed, so a late result
        // is dropped rather than resumed a second time.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun onError(e: Exception) {
        val response = ITResponse<ResponseCreateOrLoginVisitorAccount>()
        // For example, an ITException with code 1001 gives code 1001; any other exception gives
        // -1.
        response.code = if (e is ITException) e.code else -1
        response.msg = e.message

        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
