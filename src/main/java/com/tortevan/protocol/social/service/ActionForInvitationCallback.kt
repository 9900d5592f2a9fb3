/*
 * Resumes a suspended actionForInvitation caller from the callback-style reply. On success the
 * response passes through as is; on failure a new response carries a code and the exception
 * message, so the coroutine never resumes with an exception.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.ResponseActionForInvitation
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ActionForInvitationCallback(
  private val continuation: CancellableContinuation<ITResponse<ResponseActionForInvitation>>
) : MethodCallback<ITResponse<ResponseActionForInvitation>> {

  override fun onError(e: Exception) {
    val error = ITResponse<ResponseActionForInvitation>()
    // An ITException keeps its own code, and any other exception becomes code -1.
    error.code = if (e is ITException) e.code else -1
    error.msg = e.message
    if (continuation.isActive) {
      continuation.resume(error)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseActionForInvitation>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
