/*
 * Ties a controller to a fixed set of user ids, so invoking the loader fetches nickname effect
 * assets for those users.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import kotlinx.coroutines.CoroutineScope

class NicknameEffectAssetsLoader(
    private val controller: AssetsMultiTypeController,
    private val userIds: List<Long>
) {
    /**
     * Every call builds a fresh LongArray from the stored list and returns the controller's map
     * unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Long, UserAssetNickNameEffect> {
        return controller.getNicknameEffectFor(userIds.toLongArray())
    }
}
