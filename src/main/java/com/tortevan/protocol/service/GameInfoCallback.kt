/*
 * Bridges a game info request's MethodCallback to a waiting coroutine, resuming it with either the
 * server's ITResponse or one built from the exception, so callers check code and msg instead of
 * catching.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetGameInfo
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class GameInfoCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseGetGameInfo>>
) : MethodCallback<ITResponse<ResponseGetGameInfo>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseGetGameInfo>().also {
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    // Skipped once the coroutine is cancelled or already resumed, since a second resume throws.
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseGetGameInfo>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
