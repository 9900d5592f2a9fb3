/*
 * Resumes a coroutine waiting on a user-state query from MethodCallback results, wrapping errors
 * in an ITResponse so the suspended call returns normally.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.response.ResponseUserState
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UserStateCallback constructor(private val continuation: CancellableContinuation<ITResponse<ResponseUserState>>) :
    MethodCallback<ITResponse<ResponseUserState>> {

    override fun onError(e: Exception) {
        val itResponse = ITResponse<ResponseUserState>()
        // For example, an ITException keeps its code, while any other exception yields code -1.
        itResponse.code = if (e is ITException) e.code else -1
        itResponse.msg = e.message

        // Skips the resume after cancellation or an earlier resume.
        if(continuation.isActive) continuation.resume(itResponse)

    }

    override fun onSuccess(result: ITResponse<ResponseUserState>) {
        if(continuation.isActive) continuation.resume(result)

    }

}
