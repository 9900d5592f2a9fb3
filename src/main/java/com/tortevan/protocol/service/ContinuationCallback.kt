/*
 * Adapts the callback-based MethodCallback to a suspended coroutine for the wallet-list call.
 * Success and failure both resume the continuation with an ITResponse, so the suspending caller
 * gets errors as a code and message instead of an exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.response.ResponseGetMyWalletInfoList
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ContinuationCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetMyWalletInfoList>>
) : MethodCallback<ITResponse<ResponseGetMyWalletInfoList>> {

    override fun onSuccess(result: ITResponse<ResponseGetMyWalletInfoList>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun onError(e: Exception) {
        // An ITException keeps its own code; any other exception becomes -1. For example,
        // IOException("timeout") yields code -1 and msg "timeout".
        val code = if (e is ITException) {
            e.code
        } else {
            -1
        }
        val msg = e.message
        val response = ITResponse<ResponseGetMyWalletInfoList>()
        response.code = code
        response.msg = msg
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
