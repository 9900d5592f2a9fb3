/*
 * Holds one controller and one user id list, so invoking the loader fetches card background
 * dress-up assets for those users.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserCardBackGround
import kotlinx.coroutines.CoroutineScope

class DressUpAssetsLoader(
    private val controller: AssetsMultiTypeController,
    private val userIds: List<Long>
) {
    /**
     * Each call converts the stored ids to a LongArray and hands back the map from the
     * controller's dress-up lookup.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Long, UserCardBackGround> {
        return controller.getDressUpFor(userIds.toLongArray())
    }

}
