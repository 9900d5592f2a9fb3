/*
 * Lets callers fetch level assets for a fixed set of user ids by invoking the loader like a
 * function.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssectsLevel
import kotlinx.coroutines.CoroutineScope

class LevelAssetsLoader(
    private val controller: AssetsMultiTypeController,
    private val userIds: List<Long>
) {
    /**
     * The stored list becomes a LongArray on every call, and the controller's map comes back
     * unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Long, UserAssectsLevel> {
        return controller.getInfoFor(userIds.toLongArray())
    }
}
