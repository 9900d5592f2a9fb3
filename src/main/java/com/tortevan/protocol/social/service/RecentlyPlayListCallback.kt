/*
 * Adapts a MethodCallback to a coroutine suspended on the recently-played list reply: success and
 * error both resume the same continuation with an ITResponse, so the caller gets a response value
 * rather than an exception.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RecentlyPlayListCallback constructor(private val continuation: CancellableContinuation<ITResponse<ResponseRecentlyPlayList>>) :
    MethodCallback<ITResponse<ResponseRecentlyPlayList>> {

    override fun onError(e: Exception) {
        val itResponse = ITResponse<ResponseRecentlyPlayList>()
        // An ITException keeps its own code, and every other exception becomes -1.
        itResponse.code = if (e is ITException) e.code else -1
        itResponse.msg = e.message

        // The isActive check skips the resume once the coroutine is cancelled or already resumed.
        if(continuation.isActive) continuation.resume(itResponse)

    }

    override fun onSuccess(result: ITResponse<ResponseRecentlyPlayList>) {
        if(continuation.isActive) continuation.resume(result)

    }

}
