/*
 * Captures a controller and user id list, so invoking the loader fetches medal assets for those
 * users.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserMedal
import kotlinx.coroutines.CoroutineScope

class MedalAssetsLoader(
    private val controller: AssetsMultiTypeController, private val userIds: List<Long>
) {
    /**
     * Each map value is a list of medals rather than a single item, and the map comes straight
     * from the controller.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<Long, List<UserMedal>> {
        return controller.getMedalFor(userIds.toLongArray())
    }
}
