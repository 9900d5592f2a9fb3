/*
 * Serves each user's bubble asset via the inherited controller: the getters and loader forward to
 * base helpers, and updateAsset keeps the shared cache and bubble listener in step.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssets
import com.tortevan.protocol.user.bean.UserAssetsBubble
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.IBubbleController
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsBubbleEvent
import assets.controller.UserAssetsManager

/**
 * 泡泡
 */
class AssetsBubbleController : AbsAssetsController<UserAssetsBubble>(), IBubbleController {

    companion object {
        const val CACHE_KEY = "UserAssets:Bubble"
    }

    override fun getAssetType(): Int {
       return 2
    }

    override fun getBubble(userId: Long): UserAssetsBubble? {
        return getAsset(userId)
    }

    override fun getBubbleFromCache(userId: Long): UserAssetsBubble? {
        return getCachedAsset(userId)
    }

    override fun getBubbles(userId: LongArray): Map<Long, UserAssetsBubble> {
        // The spread operator passes the array as the helper's vararg list.
        return getAssetMap(*userId)
    }

    override fun loadBubbles(userId: LongArray, callback: (Map<Long, UserAssetsBubble>) -> Unit) {
        loadAssets(userId, callback)
    }

    override fun updateAsset(userId: Long, item: UserAssets?) {
        // A null item clears the user's entry and reports null to the listener. The cast requires
        // any registered listener to implement PCUserAssetsBubbleEvent, or it throws.
        val result = item ?: kotlin.run {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsBubbleEvent?)?.onBubbleUpdate(userId, null)
            return
        }
        // The expiry falls back to 0L when the bubble data or its time is missing.
        cache.put(userId, UserAssetsCache.CacheEntry(result.bubbleData, result.bubbleData?.expirationTime ?: 0L))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsBubbleEvent?)?.onBubbleUpdate(userId, item.bubbleData)
    }
}
