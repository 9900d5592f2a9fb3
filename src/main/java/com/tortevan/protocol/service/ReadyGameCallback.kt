/*
 * Lets a coroutine await a ready game request: the callback resumes it with the server ITResponse
 * on success, or on error with a new one whose code and msg come from the exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetReadyGame
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class ReadyGameCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseGetReadyGame>>
) : MethodCallback<ITResponse<ResponseGetReadyGame>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseGetReadyGame>().also {
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    // No resume after cancellation or a prior resume, which would throw.
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseGetReadyGame>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
