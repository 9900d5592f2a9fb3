/*
 * Resumes the coroutine waiting in the suspending getMemberExperienceInfo, turning both the result
 * and any exception into an ITResponse value.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseGetMemberExperienceInfo
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetMemberExperienceInfoCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetMemberExperienceInfo>>) : MethodCallback<ITResponse<ResponseGetMemberExperienceInfo>> {
    override fun onError(e: Exception) {
        val response : ITResponse<ResponseGetMemberExperienceInfo> = ITResponse()
        // The code is taken from an ITException; any other exception is reported as -1, so callers
        // test the code rather than catch.
        if (e is ITException) response.code=e.code else response.code=-1
        response.msg=e.message
        // Resumes only while active: after cancellation or an earlier resume, a second resume
        // would throw.
        if (continuation.isActive) continuation.resume(response)
    }

    override fun onSuccess(result: ITResponse<ResponseGetMemberExperienceInfo>) {
        if (continuation.isActive) continuation.resume(result)
    }

}
