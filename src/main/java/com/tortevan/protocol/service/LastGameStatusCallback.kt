/*
 * Resumes a suspended coroutine with the ResponseGetLastGameStatus outcome of an lthrift call. An
 * error becomes an ITResponse whose code is the ITException code, or -1 for any other exception,
 * so callers never see it thrown.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetLastGameStatus
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LastGameStatusCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetLastGameStatus>>
) : MethodCallback<ITResponse<ResponseGetLastGameStatus>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetLastGameStatus>().apply {
            code = if (e is ITException) (e as ITException).code else -1
            msg = e.message
        }
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGetLastGameStatus>) {
        // The result is handed on as is, with no check of its code here.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

}
