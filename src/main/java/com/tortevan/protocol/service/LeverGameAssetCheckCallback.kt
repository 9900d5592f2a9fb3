/*
 * Converts the callback of a lever game asset check into a suspending result, resuming the held
 * continuation with either the response or an error response carrying code and msg.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseLeverGameAssetCheck
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class LeverGameAssetCheckCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseLeverGameAssetCheck>>
) : MethodCallback<ITResponse<ResponseLeverGameAssetCheck>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseLeverGameAssetCheck>().also {
      // An ITException keeps its code; a plain RuntimeException yields code -1.
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseLeverGameAssetCheck>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
