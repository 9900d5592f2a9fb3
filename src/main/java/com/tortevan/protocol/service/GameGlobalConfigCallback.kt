/*
 * Turns the callback result of a game global config request into the value of a suspended
 * coroutine; errors resume it with an ITResponse holding a code and message instead of throwing.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetGameGlobalConfig
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class GameGlobalConfigCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseGetGameGlobalConfig>>
) : MethodCallback<ITResponse<ResponseGetGameGlobalConfig>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseGetGameGlobalConfig>().also {
      // An ITException keeps its own code; any other exception, for example a timeout, becomes
      // code -1.
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseGetGameGlobalConfig>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
