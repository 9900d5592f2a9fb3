/*
 * Completes an invitationList coroutine from its callback, resuming it with either the reply or an
 * error response built from the exception, so failures reach the caller as a value.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.ResponseInvitationList
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class InvitationListCallback(
  private val continuation: CancellableContinuation<ITResponse<ResponseInvitationList>>
) : MethodCallback<ITResponse<ResponseInvitationList>> {

  override fun onError(e: Exception) {
    val error = ITResponse<ResponseInvitationList>()
    error.code = if (e is ITException) e.code else -1
    error.msg = e.message
    // isActive is false after cancellation or an earlier resume, and in that case nothing is
    // resumed.
    if (continuation.isActive) {
      continuation.resume(error)
    }
  }

  override fun onSuccess(result: ITResponse<ResponseInvitationList>) {
    if (continuation.isActive) {
      continuation.resume(result)
    }
  }
}
