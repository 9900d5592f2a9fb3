/*
 * Resumes the coroutine waiting on a start game request from either callback; onError does not
 * rethrow, so failure reaches the caller only as an ITResponse with code and msg set.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseStartGame
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class StartGameCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseStartGame>>
) : MethodCallback<ITResponse<ResponseStartGame>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseStartGame>().also {
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseStartGame>) {
    // Checks isActive first so a cancelled or already resumed coroutine is left untouched.
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
