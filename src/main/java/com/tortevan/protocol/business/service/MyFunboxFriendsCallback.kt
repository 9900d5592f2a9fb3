/*
 * Resumes the coroutine waiting on myFunboxFriends with an ITResponse on both success and error.
 * The caller tells them apart only by code and msg; isActive keeps a cancelled or already resumed
 * continuation from being resumed again.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseMyFunboxFriends
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MyFunboxFriendsCallback(
    private val continuation: CancellableContinuation<ITResponse<ResponseMyFunboxFriends>>
) : MethodCallback<ITResponse<ResponseMyFunboxFriends>> {
    override fun onError(e: Exception) {
        val response = ITResponse<ResponseMyFunboxFriends>()
        // Falls back to -1 when the exception is not an ITException; msg copies the exception
        // message.
        response.code = (e as? ITException)?.code ?: -1
        response.msg = e.message
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onSuccess(result: ITResponse<ResponseMyFunboxFriends>) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
