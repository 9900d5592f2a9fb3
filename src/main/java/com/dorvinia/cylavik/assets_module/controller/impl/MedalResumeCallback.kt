/*
 * Turns a callback carrying each user's medal list into a coroutine resume that always completes
 * successfully, never with an exception.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserMedal
import kotlinx.coroutines.CancellableContinuation

internal class MedalResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, List<UserMedal>>?>
) : (Map<Long, List<UserMedal>>?) -> Unit {

    override fun invoke(data: Map<Long, List<UserMedal>>?) {
        continuation.resumeWith(Result.success(data))
    }

}
