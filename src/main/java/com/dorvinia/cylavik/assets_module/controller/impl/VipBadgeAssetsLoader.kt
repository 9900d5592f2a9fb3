/*
 * Keeps a controller and user id list, so invoking the loader fetches VIP medal assets for those
 * users.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.VipMedal
import kotlinx.coroutines.CoroutineScope

class VipBadgeAssetsLoader(
    private val controller: AssetsMultiTypeController, private val userIds: List<Long>
) {
    /**
     * The ids are copied into a LongArray per call, and the controller's result is returned
     * directly.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Long, VipMedal> {
        return controller.getVipBadgeFor(userIds.toLongArray())
    }
}
