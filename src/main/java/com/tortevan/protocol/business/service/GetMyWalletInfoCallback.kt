/*
 * Turns MethodCallback results into a coroutine resume: errors are wrapped in an ITResponse rather
 * than thrown, so the suspended getMyWalletInfo always returns a response.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetMyWalletInfo
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetMyWalletInfoCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetMyWalletInfo>>) : MethodCallback<ITResponse<ResponseGetMyWalletInfo>> {
    override fun onError(e: Exception) {
        val resp = ITResponse<ResponseGetMyWalletInfo>().apply {
            // The code comes from an ITException when there is one, otherwise -1.
            code = (e as? ITException)?.code ?: -1
            msg = e.message
        }
        // Resuming a continuation that has already been resumed throws, so a late or duplicate
        // result is dropped here.
        if (continuation.isActive) {
            continuation.resume(resp)
        }
	}

    override fun onSuccess(response: ITResponse<ResponseGetMyWalletInfo>) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
	}
}
