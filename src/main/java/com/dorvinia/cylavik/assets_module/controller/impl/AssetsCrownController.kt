/*
 * Serves each user's crown asset via the inherited controller: the getters and loader forward to
 * base helpers, updateAsset keeps the shared cache and crown listener in step, and
 * getUserWealthLevel forwards a wealth-level request to UserAssetsModel.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.business.bean.WealthLevel
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssets
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.ICrownController
import com.dorvinia.cylavik.assets_module.events.PCUserCrownUpdateEvent
import com.dorvinia.cylavik.assets_module.model.UserAssetsModel
import com.dorvinia.cylavik.ext.toJsonString
import assets.controller.UserAssetsManager
import kotlinx.coroutines.CoroutineScope

/**
 * 皇冠
 */
class AssetsCrownController : AbsAssetsController<UserAssetCrown>(), ICrownController {

    companion object {
        const val CACHE_KEY = "UserAssets:Crown"
    }

    override fun getAssetType(): Int {
        return 30004
    }

    override fun getCrown(userId: Long): UserAssetCrown? {
        return getAsset(userId)
    }

    override fun getCrownFromCache(userId: Long): UserAssetCrown? {
        return getCachedAsset(userId)
    }

    override fun getCrowns(userId: LongArray): Map<Long, UserAssetCrown> {
        return getAssetMap(*userId)
    }

    override fun loadCrowns(userId: LongArray, callback: (Map<Long, UserAssetCrown>) -> Unit) {
        loadAssets(userId, callback)
    }

    override fun updateAsset(userId: Long, item: UserAssets?) {
        // A null item drops the cached crown and reports null. If the registered listener is of
        // another type, the cast throws.
        val result = item ?: kotlin.run {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserCrownUpdateEvent?)?.onUserCrownUpdate(userId, null)
            return
        }
        // The entry's expiry is the crown level's expirationTime, or 0L when either is null.
        cache.put(userId, UserAssetsCache.CacheEntry(result.crownLevel, result.crownLevel?.expirationTime ?: 0L))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserCrownUpdateEvent?)?.onUserCrownUpdate(userId, item.crownLevel)
    }

    /**
     * The callback gets the model's result as is, null included.
     */
    override fun getUserWealthLevel(scope: CoroutineScope?, callback: (bean: WealthLevel?) -> Unit) {
        // A null scope falls back to the controller's own inherited scope. The result is printed
        // as JSON to standard output before it is passed on.
        UserAssetsModel.getUserWealthLevel2(scope ?: this.scope) {
            println("getUserWealthLevel = ${it.toJsonString()}")
            callback.invoke(it)
        }
    }
}
