/*
 * Wraps a cancellable continuation as a function, so that callback-based delivery of card
 * backgrounds can resume the suspended caller with the map.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserCardBackGround
import kotlinx.coroutines.CancellableContinuation

internal class DressUpResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, UserCardBackGround>?>
) : (Map<Long, UserCardBackGround>?) -> Unit {

    override fun invoke(data: Map<Long, UserCardBackGround>?) {
        continuation.resumeWith(Result.success(data))
    }

}
