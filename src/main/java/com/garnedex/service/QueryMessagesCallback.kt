/*
 * Turns lthrift's success and error callbacks for queryMessages into the result of a suspended
 * coroutine, and both outcomes resume it normally. ChatServiceClient's suspend queryMessages
 * creates one per call. Both paths skip resuming once the continuation is no longer active, so a
 * late or cancelled reply is dropped.
 */
package com.garnedex.service

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

import kotlinx.coroutines.CancellableContinuation

class QueryMessagesCallback(private val continuation: CancellableContinuation<ITResponse<ByteArray>>) :
    MethodCallback<ITResponse<ByteArray>> {
    fun resume(result: ITResponse<ByteArray>) {
        BlockTracer2.enter(47593)
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
        BlockTracer2.exit(47593)
    }

    override fun onSuccess(result: ITResponse<ByteArray>) {
        BlockTracer2.enter(47594)
        resume(result)
        BlockTracer2.exit(47594)
    }

    // Failures are delivered as a response carrying the error code and message.
    override fun onError(e: Exception) {
        BlockTracer2.enter(47595)
        val errResponse = ITResponse<ByteArray>()
        // An ITException with code 1001 keeps 1001; any other exception, such as
        // IllegalStateException, maps to -1.
        errResponse.code = if (e is ITException) e.code else -1
        errResponse.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success(errResponse))
        BlockTracer2.exit(47595)
    }
}
