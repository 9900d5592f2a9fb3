/*
 * Delivers the claimPlatformBack result to a waiting coroutine as a plain ITResponse, so the
 * suspend caller never sees an exception. A resume is skipped when the continuation is no longer
 * active, since resuming a CancellableContinuation twice throws.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseClaimPlatformBack
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClaimPlatformBackCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseClaimPlatformBack>>
) : MethodCallback<ITResponse<ResponseClaimPlatformBack>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseClaimPlatformBack>()
        // A non-ITException failure is reported as code -1.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseClaimPlatformBack>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
