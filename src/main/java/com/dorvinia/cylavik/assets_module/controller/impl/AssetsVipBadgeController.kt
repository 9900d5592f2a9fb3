/*
 * Mirrors each user's VIP medal from incoming asset data into the base controller's cache, and
 * announces every change through the registered PC event listener. Single and batch reads and
 * batch loads delegate to the base controller. refreshVipBadge evicts the user's entry before
 * reading again.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssets
import com.tortevan.protocol.user.bean.VipMedal
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.IVipBadgeController
import com.dorvinia.cylavik.assets_module.events.PCUserVipBadgeUpdateEvent
import assets.controller.UserAssetsManager

/**
 * 用户会员勋章管理器
 */
class AssetsVipBadgeController : AbsAssetsController<VipMedal>(), IVipBadgeController {

    override fun getAssetType(): Int {
        return 30002
    }

    /**
     * A null item returns without touching the cache or notifying anyone. A non-null item whose
     * vipMedal is null clears the entry and sends null. A medal is cached without an expiration
     * time.
     */
    override fun updateAsset(userId: Long, item: UserAssets?) {
        if (item == null) {
            return
        }
        if (item.vipMedal != null) {
            // 更新缓存
            cache.put(userId, UserAssetsCache.CacheEntry(item.vipMedal))
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserVipBadgeUpdateEvent?)?.onUserVipBadgeUpdate(
                userId,
                item.vipMedal
            )
        } else {
            // 清除缓存
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserVipBadgeUpdateEvent?)?.onUserVipBadgeUpdate(
                userId,
                null
            )
        }
    }

    override fun getVipBadge(userId: Long): VipMedal? {
        return getAsset(userId)
    }

    override fun getVipBadgeFromCache(userId: Long): VipMedal? {
        return getCachedAsset(userId)
    }

    override fun getVipBadges(vararg userId: Long): Map<Long, VipMedal> {
        return getAssetMap(*userId)
    }

    /**
     * Removing the entry before getAsset means that any cache lookup inside it misses for this
     * user.
     */
    override fun refreshVipBadge(userId: Long): VipMedal? {
        cache.remove(userId)
        return getAsset(userId)
    }

    override fun loadVipBadges(userId: LongArray, callback: (Map<Long, VipMedal>) -> Unit) {
        loadAssets(userId, callback)
    }

    companion object {
        const val cacheKey = "UserAssets:VipBadge"
    }

}
