/*
 * Adapts a nickname effect map callback to a suspended coroutine: whatever map arrives, including
 * null, becomes the continuation's successful result.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import kotlinx.coroutines.CancellableContinuation

internal class NicknameEffectResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, UserAssetNickNameEffect>?>
) : (Map<Long, UserAssetNickNameEffect>?) -> Unit {

    override fun invoke(data: Map<Long, UserAssetNickNameEffect>?) {
        continuation.resumeWith(Result.success(data))
    }

}
