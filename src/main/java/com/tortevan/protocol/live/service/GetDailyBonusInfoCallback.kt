/*
 * Adapts getDailyBonusInfo's callback to a coroutine, so the suspended caller receives an
 * ITResponse on both success and failure.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseGetDailyBonusInfo
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetDailyBonusInfoCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetDailyBonusInfo>>) : MethodCallback<ITResponse<ResponseGetDailyBonusInfo>> {
    override fun onError(e: Exception) {
        val response : ITResponse<ResponseGetDailyBonusInfo> = ITResponse()
        // An ITException keeps its own code; any other exception is reported with code -1, and msg
        // may be null.
        if (e is ITException) response.code=e.code else response.code=-1
        response.msg=e.message
        // The isActive guard drops a callback that arrives after cancellation or after an earlier
        // resume, because resuming twice throws.
        if (continuation.isActive) continuation.resume(response)
    }

    override fun onSuccess(result: ITResponse<ResponseGetDailyBonusInfo>) {
        if (continuation.isActive) continuation.resume(result)
    }

}
