/*
 * Serves each user's medal list via the inherited controller: the getters and loader forward to
 * base helpers, and updateAsset keeps the shared cache and medal listener in step.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssets
import com.tortevan.protocol.user.bean.UserMedal
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.IMedalController
import com.dorvinia.cylavik.assets_module.events.PCUserMedalUpdateEvent
import assets.controller.UserAssetsManager

/**
 * 勋章
 */
class AssetsMedalController : AbsAssetsController<List<UserMedal>>(), IMedalController {

    companion object {
        const val CACHE_KEY = "UserAssets:UserMedal"
    }

    override fun getAssetType(): Int {
        return 30003
    }

    /**
     * Each value is a whole List<UserMedal>, so a lookup returns one user's medal list, or null.
     */
    override fun getMedal(userId: Long): List<UserMedal>? {
        return getAsset(userId)
    }

    override fun getMedalFromCache(userId: Long): List<UserMedal>? {
        return getCachedAsset(userId)
    }

    override fun getMedals(userId: LongArray): Map<Long, List<UserMedal>> {
        return getAssetMap(*userId)
    }

    override fun loadMedals(userId: LongArray, callback: (Map<Long, List<UserMedal>>) -> Unit) {
        loadAssets(userId, callback)
    }

    override fun updateAsset(userId: Long, item: UserAssets?) {
        // A null item clears the cached list and reports null. The cast throws if the registered
        // listener does not implement PCUserMedalUpdateEvent.
        val result = item ?: kotlin.run {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserMedalUpdateEvent?)?.onUserMedalUpdate(userId, null)
            return
        }
        // The list is cached without an expiration argument, so CacheEntry's default applies.
        cache.put(userId, UserAssetsCache.CacheEntry(result.userMedals))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserMedalUpdateEvent?)?.onUserMedalUpdate(userId, item.userMedals)
    }
}
