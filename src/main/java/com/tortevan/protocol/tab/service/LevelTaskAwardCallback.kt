/*
 * Turns a callback-style level-task-award call into a suspended coroutine. Both outcomes resume
 * the continuation with an ITResponse, so failures come back as data instead of exceptions.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseReceiveLevelTaskAward
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class LevelTaskAwardCallback(private val continuation: CancellableContinuation<ITResponse<ResponseReceiveLevelTaskAward>>) :
    MethodCallback<ITResponse<ResponseReceiveLevelTaskAward>> {
    /**
     * Builds a fresh response from the failure. An ITException keeps its own code, and any other
     * exception maps to -1.
     */
    override fun onError(e: Exception) {
        val itResponse = ITResponse<ResponseReceiveLevelTaskAward>()
        itResponse.code = if (e is ITException) {
            e.code
        } else {
            -1
        }
        itResponse.msg = e.message
        // Skips the resume once the coroutine is cancelled or has already been resumed.
        if (continuation.isActive) {
            continuation.resume(itResponse)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseReceiveLevelTaskAward>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

}
