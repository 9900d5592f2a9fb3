/*
 * Adapts MethodCallback to the suspended getRechargeActivityData call: onSuccess passes the server
 * response through, and onError builds a replacement response, so the coroutine is resumed with a
 * value in both cases.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetRechargeActivityData
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetRechargeActivityDataCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetRechargeActivityData>>) : MethodCallback<ITResponse<ResponseGetRechargeActivityData>> {
    override fun onError(e: Exception) {
        val resp = ITResponse<ResponseGetRechargeActivityData>().apply {
            // An ITException supplies its own code; any other exception type is reported as -1.
            code = (e as? ITException)?.code ?: -1
            msg = e.message
        }
        // Nothing is resumed after cancellation or a previous resume, which keeps a second resume
        // from throwing.
        if (continuation.isActive) {
            continuation.resume(resp)
        }
	}

    override fun onSuccess(response: ITResponse<ResponseGetRechargeActivityData>) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
	}
}
