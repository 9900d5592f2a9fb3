/*
 * Bridges a callback that delivers a user-to-bubble map, possibly null, to a suspended coroutine
 * by resuming it successfully with that map.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetsBubble
import kotlinx.coroutines.CancellableContinuation

internal class BubbleResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, UserAssetsBubble>?>
) : (Map<Long, UserAssetsBubble>?) -> Unit {

    override fun invoke(data: Map<Long, UserAssetsBubble>?) {
        continuation.resumeWith(Result.success(data))
    }

}
