/*
 * Bridges getPresentBoxList's MethodCallback into the coroutine that PresentBoxServiceClient
 * suspends. Both outcomes resume its continuation with an ITResponse, so errors reach the caller
 * as a response code rather than as an exception.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetPresentBoxList
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetPresentBoxListCallback internal constructor(
    private val continuation: CancellableContinuation<ITResponse<ResponseGetPresentBoxList>>
) : MethodCallback<ITResponse<ResponseGetPresentBoxList>> {
    override fun onError(error: Exception) {
        val res = ITResponse<ResponseGetPresentBoxList>().apply {
            // An ITException supplies its own code, and any other exception becomes code -1 with
            // that exception's message.
            code = if (error is ITException) error.code else -1
            msg = error.message
        }
        // Skips the resume once the continuation is no longer active, for example after
        // cancellation.
        if (continuation.isActive) {
            continuation.resume(res)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseGetPresentBoxList>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
