/*
 * Serves each user's card background asset via the inherited controller: the getters and loader
 * forward to base helpers, and updateAsset keeps the shared cache and dress-up listener in step.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssets
import com.tortevan.protocol.user.bean.UserCardBackGround
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.IDressUpController
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsDressUpEvent
import assets.controller.UserAssetsManager

/**
 * 装扮背景
 */
class AssetsDressUpController : AbsAssetsController<UserCardBackGround>(), IDressUpController {

    companion object {
        const val CACHE_KEY = "UserAssets:DressUp"
    }

    override fun getAssetType(): Int {
        return 9
    }

    override fun getCardBackground(userId: Long): UserCardBackGround? {
        return getAsset(userId)
    }

    override fun getCardBackgroundFromCache(userId: Long): UserCardBackGround? {
        return getCachedAsset(userId)
    }

    override fun updateAsset(userId: Long, item: UserAssets?) {
        // A null item removes the user's cached background and reports null to the listener. A
        // registered listener must implement PCUserAssetsDressUpEvent, because the cast throws
        // otherwise.
        val result = item ?: kotlin.run {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsDressUpEvent?)?.onCardBackgroundUpdate(userId, null)
            return
        }
        // Stores the background with its expirationTime, using 0L when the background or its time
        // is null, then notifies the listener with the same data.
        cache.put(userId, UserAssetsCache.CacheEntry(result.userCardBackGroundData, result.userCardBackGroundData?.expirationTime ?: 0L))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsDressUpEvent?)?.onCardBackgroundUpdate(userId, item.userCardBackGroundData)
    }


    override fun getCardBackgrounds(userId: LongArray): Map<Long, UserCardBackGround> {
        // The spread operator passes the array as the helper's vararg list.
        return getAssetMap(*userId)
    }

    override fun loadCardBackgrounds(userId: LongArray, callback: (Map<Long, UserCardBackGround>) -> Unit) {
        loadAssets(userId, callback)
    }
}
