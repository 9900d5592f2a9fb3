/*
 * Turns callback results for sending an interaction result into the resumption of a waiting
 * coroutine, delivering an ITResponse on both paths so the suspended caller sees a response
 * object, not a thrown exception.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.response.ResponseSendSocialInteractResult
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SendInteractResultCallback constructor(private val continuation: CancellableContinuation<ITResponse<ResponseSendSocialInteractResult>>) :
    MethodCallback<ITResponse<ResponseSendSocialInteractResult>> {

    override fun onError(e: Exception) {
        val itResponse = ITResponse<ResponseSendSocialInteractResult>()
        // The ITException code is carried over; any other exception is reported as -1, with its
        // message in msg.
        itResponse.code = if (e is ITException) e.code else -1
        itResponse.msg = e.message

        // Guarded so a cancelled or completed continuation is not resumed a second time.
        if(continuation.isActive) continuation.resume(itResponse)

    }

    override fun onSuccess(result: ITResponse<ResponseSendSocialInteractResult>) {
        if(continuation.isActive) continuation.resume(result)

    }

}
