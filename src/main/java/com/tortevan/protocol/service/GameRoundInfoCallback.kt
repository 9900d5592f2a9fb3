/*
 * Connects the callback for a round info request to a coroutine continuation; onSuccess hands over
 * the server's response unchanged, while onError builds a fresh ITResponse from the exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetGameRoundInfo
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class GameRoundInfoCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseGetGameRoundInfo>>
) : MethodCallback<ITResponse<ResponseGetGameRoundInfo>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseGetGameRoundInfo>().also {
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    // Guards against resuming a continuation that is cancelled or already resumed; a second resume
    // would throw.
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseGetGameRoundInfo>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
