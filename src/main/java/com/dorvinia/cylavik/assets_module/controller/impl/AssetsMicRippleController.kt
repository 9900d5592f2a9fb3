/*
 * Serves each user's microphone sound-wave asset via the inherited controller: the getters and
 * loader forward to base helpers, updateAsset keeps the shared cache and ripple listener in step,
 * and construction starts the cache's checker.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetSoundWave
import com.tortevan.protocol.user.bean.UserAssets
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.IMicRippleController
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsMicRippleUpdateEvent
import assets.controller.UserAssetsManager

/**
 * 麦克风声波
 */
class AssetsMicRippleController : AbsAssetsController<UserAssetSoundWave>(),
    IMicRippleController {

    companion object {
        const val CACHE_KEY = "UserAssets:MicRipple"
    }

    /**
     * Base-class properties such as cache are initialised before this block runs. No other
     * controller shown starts its checker.
     */
    init {
        cache.startChecker()
    }

    override fun getAssetType(): Int {
        return 30012
    }

    override fun getMicRipple(userId: Long): UserAssetSoundWave? {
        return getAsset(userId)
    }

    override fun getMicRippleFromCache(userId: Long): UserAssetSoundWave? {
        return getCachedAsset(userId)
    }

    override fun getMicRipples(userId: LongArray): Map<Long, UserAssetSoundWave> {
        return getAssetMap(*userId)
    }

    override fun loadMicRipples(userId: LongArray, callback: (Map<Long, UserAssetSoundWave>) -> Unit) {
        loadAssets(userId, callback)
    }

    override fun updateAsset(userId: Long, item: UserAssets?) {
        // A null item clears the cached wave and reports null. A registered listener that does not
        // implement PCUserAssetsMicRippleUpdateEvent makes the cast throw.
        val result = item ?: kotlin.run {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsMicRippleUpdateEvent?)?.onUserAssetsMicRippleUpdate(userId, null)
            return
        }
        // The expiry is the wave's expirationTime, or 0L when the wave or its time is null.
        cache.put(userId, UserAssetsCache.CacheEntry(result.soundWave, result.soundWave?.expirationTime ?: 0L))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsMicRippleUpdateEvent?)?.onUserAssetsMicRippleUpdate(userId, item.soundWave)
    }
}
