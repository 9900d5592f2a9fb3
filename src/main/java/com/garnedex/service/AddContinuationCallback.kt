/*
 * Adapts a callback-style RPC reply into a suspended coroutine. Successes pass straight through.
 * Errors become an ITResponse carrying the ITException code, or -1 for any other exception, plus
 * the exception message.
 */
package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AddContinuationCallback(private val continuation: CancellableContinuation<ITResponse<ByteArray>>):MethodCallback<ITResponse<ByteArray>> {
    override fun onSuccess(result: ITResponse<ByteArray>) {
        handleResult(result)
    }

    override fun onError(e: Exception) {
        val errorItResponse = ITResponse<ByteArray>()
        errorItResponse.code = if (e is ITException) e.code else -1
        errorItResponse.msg = e.message
        handleResult(errorItResponse)
    }

    private fun handleResult(result: ITResponse<ByteArray>) {
        // isActive is false once the continuation is resumed or cancelled, so a second or late
        // callback is dropped instead of resuming twice.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
