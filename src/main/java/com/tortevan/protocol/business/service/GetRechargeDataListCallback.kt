/*
 * Resumes the suspended getRechargeDataList coroutine from MethodCallback events, turning an error
 * into an ITResponse so the caller reads the failure from code and msg instead of catching it.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetRechargeDataList
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetRechargeDataListCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetRechargeDataList>>) : MethodCallback<ITResponse<ResponseGetRechargeDataList>> {
    override fun onError(e: Exception) {
        val resp = ITResponse<ResponseGetRechargeDataList>().apply {
            // The code is taken from an ITException, or is -1 for any other exception.
            code = (e as? ITException)?.code ?: -1
            msg = e.message
        }
        // Guards against resuming a cancelled or already-resumed continuation, which would throw
        // on the second resume.
        if (continuation.isActive) {
            continuation.resume(resp)
        }
	}

    override fun onSuccess(response: ITResponse<ResponseGetRechargeDataList>) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
	}
}
