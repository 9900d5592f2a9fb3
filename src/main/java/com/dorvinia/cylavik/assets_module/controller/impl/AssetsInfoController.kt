/*
 * Serves each user's level info via the inherited controller: the getters and loader forward to
 * base helpers, and updateAsset keeps the shared cache and level listener in step.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.tortevan.protocol.user.bean.UserAssets
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.IInfoController
import com.dorvinia.cylavik.assets_module.events.PCUserInfoUpdateEvent
import assets.controller.UserAssetsManager

/**
 * 等级信息
 */
class AssetsInfoController : AbsAssetsController<UserAssectsLevel>(), IInfoController {

    companion object {
        const val CACHE_KEY = "UserAssets:Info"
    }

    override fun getAssetType(): Int {
        return 30011
    }

    override fun getUserLevel(userId: Long): UserAssectsLevel? {
        return getAsset(userId)
    }

    override fun getUserLevelFromCache(userId: Long): UserAssectsLevel? {
        return getCachedAsset(userId)
    }

    override fun getUserLevels(userId: LongArray): Map<Long, UserAssectsLevel> {
        return getAssetMap(*userId)
    }

    override fun loadUserLevels(userId: LongArray, callback: (Map<Long, UserAssectsLevel>) -> Unit) {
        loadAssets(userId, callback)
    }

    override fun updateAsset(userId: Long, item: UserAssets?) {
        // A null item clears the cached level and reports null. A registered listener that does
        // not implement PCUserInfoUpdateEvent makes the cast throw.
        val result = item ?: kotlin.run {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserInfoUpdateEvent?)?.onUserLevelUpdate(userId, null)
            return
        }
        // No expiration time is passed here, unlike the bubble or crown entries, so the entry
        // takes whatever CacheEntry defaults to.
        cache.put(userId, UserAssetsCache.CacheEntry(result.userLevel))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserInfoUpdateEvent?)?.onUserLevelUpdate(userId, item.userLevel)
    }
}
