/*
 * Binds a controller to a fixed list of user ids, so callers can fetch those users' crown assets
 * by invoking the loader.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetCrown
import kotlinx.coroutines.CoroutineScope

class CrownAssetsLoader(
    private val controller: AssetsMultiTypeController, private val userIds: List<Long>
) {
    /**
     * Each call copies the ids into a new LongArray and returns the controller's map as is.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Long, UserAssetCrown> {
        return controller.getCrownFor(userIds.toLongArray())
    }
}
