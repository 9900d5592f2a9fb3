/*
 * Resumes a suspended game result request from the callback side, wrapping failures into an
 * ITResponse so the coroutine receives a response object instead of an exception.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetGameResult
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class GameResultCallback internal constructor(
  private val continuation: CancellableContinuation<ITResponse<ResponseGetGameResult>>
) : MethodCallback<ITResponse<ResponseGetGameResult>> {
  override fun onError(e: Exception) {
    val response = ITResponse<ResponseGetGameResult>().also {
      // Codes from ITException pass through; other failures get -1, and msg may be null when the
      // exception has no message.
      it.code = (e as? ITException)?.code ?: -1
      it.msg = e.message
    }
    if (continuation.isActive) {
      continuation.resume(response)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseGetGameResult>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
