/*
 * Completes the waiting coroutine with the sound wave map it is handed, null included, as a
 * success result.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetSoundWave
import kotlinx.coroutines.CancellableContinuation

internal class MicRippleResumeCallback(
    private val continuation: CancellableContinuation<Map<Long, UserAssetSoundWave>?>
) : (Map<Long, UserAssetSoundWave>?) -> Unit {

    override fun invoke(data: Map<Long, UserAssetSoundWave>?) {
        continuation.resumeWith(Result.success(data))
    }

}
