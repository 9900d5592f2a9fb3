/*
 * Connects the callback for getActivitiesTabList to a suspended caller, which then receives an
 * ITResponse whether the call succeeded or failed.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseActivitiesTabList
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TabListContinuationCallback(private val continuation: CancellableContinuation<ITResponse<ResponseActivitiesTabList>>
                               ) : MethodCallback<ITResponse<ResponseActivitiesTabList>> {
    /**
     * The error response gets no reply body from here, only a code and the exception's message.
     * The code is -1 unless the exception is an ITException.
     */
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseActivitiesTabList>()
        response.code = if (e is ITException) e.code else -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseActivitiesTabList>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
