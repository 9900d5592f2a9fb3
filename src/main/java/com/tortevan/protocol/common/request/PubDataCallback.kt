/*
 * Adapts the method callback to a suspended pubData caller, resuming its continuation with either
 * the result or an error response.
 */
package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PubDataCallback(private val continuation: CancellableContinuation<ITResponse<ResponsePubData>>) : MethodCallback<ITResponse<ResponsePubData>> {

  override fun onError(e: Exception) {
    val response = ITResponse<ResponsePubData>()
    // onError ends in a normal response rather than a thrown exception; the code comes from an
    // ITException, or is -1 for any other exception.
    response.code = if(e is ITException) e.code else -1
    response.msg = e.message
    // Skips the resume if the coroutine was already cancelled or resumed.
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponsePubData>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
