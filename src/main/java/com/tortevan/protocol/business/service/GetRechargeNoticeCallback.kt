/*
 * Connects MethodCallback to the suspended getRechargeNotice coroutine: success resumes it with
 * the server response, and failure resumes it with a response built from the exception.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetRechargeNotice
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetRechargeNoticeCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetRechargeNotice>>) : MethodCallback<ITResponse<ResponseGetRechargeNotice>> {
    override fun onError(e: Exception) {
        val resp = ITResponse<ResponseGetRechargeNotice>().apply {
            // An ITException keeps its code, while any other exception falls back to -1.
            code = (e as? ITException)?.code ?: -1
            msg = e.message
        }
        // A cancelled or already-resumed continuation is left alone, since resuming it a second
        // time would throw.
        if (continuation.isActive) {
            continuation.resume(resp)
        }
	}

    override fun onSuccess(response: ITResponse<ResponseGetRechargeNotice>) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
	}
}
