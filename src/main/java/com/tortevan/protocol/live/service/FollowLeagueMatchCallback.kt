/*
 * Turns the callback result of followLeagueMatch into a resumed coroutine, so both success and
 * failure arrive as an ITResponse and no exception reaches the caller.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseFollowLeagueMatch
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FollowLeagueMatchCallback(
	private val continuation: CancellableContinuation<ITResponse<ResponseFollowLeagueMatch>>
) : MethodCallback<ITResponse<ResponseFollowLeagueMatch>> {
	override fun onError(e: Exception) {
		val response = ITResponse<ResponseFollowLeagueMatch>().apply {
			// Only ITException carries its own code; any other exception is reported as -1.
			code = if (e is ITException) e.code else -1
			msg = e.message
		}
		// A cancelled or already resumed continuation is skipped, since resuming twice throws.
		if (continuation.isActive) continuation.resume(response)
	}

	override fun onSuccess(result: ITResponse<ResponseFollowLeagueMatch>) {
		if (continuation.isActive) continuation.resume(result)
	}
}
