/*
 * Adapts the callback from the getDeviceConfigs call to the coroutine that is awaiting it.
 * onSuccess passes the server response through unchanged. onError builds a fresh response whose
 * code comes from an ITException, or is -1 for other exceptions. As a result, the suspend call
 * returns normally in both cases.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.response.ResponseGetDeviceConfigs
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 把 getDeviceConfigs 的结果交给挂起的协程，错误转为带错误码的响应
 */
class GetDeviceConfigsCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetDeviceConfigs>>) :
    MethodCallback<ITResponse<ResponseGetDeviceConfigs>> {
    override fun onSuccess(result: ITResponse<ResponseGetDeviceConfigs>) {
        // Resuming only while active avoids a second resume after cancellation or completion.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun onError(e: Exception) {
        val response = ITResponse<ResponseGetDeviceConfigs>()
        // For example, an IOException yields code -1 with its message copied into msg.
        response.code = if (e is ITException) e.code else -1
        response.msg = e.message

        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
