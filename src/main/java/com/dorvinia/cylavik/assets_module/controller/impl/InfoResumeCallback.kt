/*
 * Resumes the suspended caller with the level map, or with null; if the coroutine was already
 * cancelled, the resume is ignored.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssectsLevel
import kotlinx.coroutines.CancellableContinuation

internal class InfoResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, UserAssectsLevel>?>
) : (Map<Long, UserAssectsLevel>?) -> Unit {

    override fun invoke(data: Map<Long, UserAssectsLevel>?) {
        continuation.resumeWith(Result.success(data))
    }

}
