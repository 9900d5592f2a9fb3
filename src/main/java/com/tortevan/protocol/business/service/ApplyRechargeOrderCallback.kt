/*
 * Bridges a MethodCallback to a suspended coroutine: both success and error resume the
 * continuation with an ITResponse, so the awaiting caller gets a value rather than the exception.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseApplyRechargeOrder
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ApplyRechargeOrderCallback(private val continuation: CancellableContinuation<ITResponse<ResponseApplyRechargeOrder>>) : MethodCallback<ITResponse<ResponseApplyRechargeOrder>> {
    override fun onError(e: Exception) {
        val resp = ITResponse<ResponseApplyRechargeOrder>().apply {
            // An ITException keeps its own code, and any other exception gets -1; the exception
            // message becomes msg.
            code = (e as? ITException)?.code ?: -1
            msg = e.message
        }
        // Skips the resume once the coroutine is cancelled or already resumed, because a second
        // resume would throw.
        if (continuation.isActive) {
            continuation.resume(resp)
        }
	}

    override fun onSuccess(response: ITResponse<ResponseApplyRechargeOrder>) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
	}
}
