/*
 * Completes a suspended replacePlatformBack call from its MethodCallback. The server reply is
 * forwarded, and a failure is converted into an ITResponse. Each resume happens only while the
 * continuation is active, so a call that was cancelled or already finished is left alone.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseReplacePlatformBack
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ReplacePlatformBackCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseReplacePlatformBack>>
) : MethodCallback<ITResponse<ResponseReplacePlatformBack>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseReplacePlatformBack>()
        // -1 stands in for the code when the exception is not an ITException; msg may be null.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseReplacePlatformBack>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
