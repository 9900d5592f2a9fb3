/*
 * Resumes the coroutine suspended in getMallShoppingCarRedotShow with the reply or with a response
 * built from the error; failures are never rethrown.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseMallShoppingCarRedotShow
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ShoppingCarRedotShowContinuationCallback(private val continuation: CancellableContinuation<ITResponse<ResponseMallShoppingCarRedotShow>>
                               ) : MethodCallback<ITResponse<ResponseMallShoppingCarRedotShow>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseMallShoppingCarRedotShow>()
        // For example, an ITException keeps its own code, while an IOException becomes code -1
        // with its message copied into msg.
        response.code = if (e is ITException) e.code else -1
        response.msg = e.message
        // Dropped when the coroutine has already been cancelled.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseMallShoppingCarRedotShow>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
