/*
 * Feeds the outcome of a seal token request back into the suspended coroutine that issued it,
 * turning exceptions into an ITResponse so the caller handles both paths by checking code.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetSealToken
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class SealTokenCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseGetSealToken>>
) : MethodCallback<ITResponse<ResponseGetSealToken>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseGetSealToken>().also {
      // ITException supplies its own error code; anything else falls back to -1.
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseGetSealToken>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
