/*
 * Pairs a controller with a fixed user id list, so invoking the loader fetches microphone sound
 * wave assets for those users.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetSoundWave
import kotlinx.coroutines.CoroutineScope

class MicRippleAssetsLoader(
    private val controller: AssetsMultiTypeController, private val userIds: List<Long>
) {
    /**
     * Each call converts the ids to a LongArray and returns whatever map the controller's lookup
     * produces.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Long, UserAssetSoundWave> {
        return controller.getMicRippleFor(userIds.toLongArray())
    }
    
}
