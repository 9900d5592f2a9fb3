/*
 * Keeps a per-user cache of nickname effects in step with incoming user asset data, and reports
 * each change to the registered PC event listener. updateAsset writes or clears the cache entry
 * and then notifies the listener. The single, batch and cache-only lookups and the batch load pass
 * straight through to the base controller's getAsset, getAssetMap, getCachedAsset and loadAssets.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserAssets
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.INicknameEffectController
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import assets.controller.UserAssetsManager

/**
 * 昵称特效功能管理器
 */
class AssetsNicknameEffectController : AbsAssetsController<UserAssetNickNameEffect>(),
    INicknameEffectController {

    override fun getAssetType(): Int {
        return 10
    }

    /**
     * A non-null item is always cached, even when its nicknameEffect is null, and a missing
     * expirationTime falls back to 0L. The listener then receives that same nicknameEffect. The
     * cast needs the registered event object to be a PCUserAssetsNicknameEffectUpdateEvent or
     * null: any other type throws ClassCastException, and null skips notification.
     */
    override fun updateAsset(userId: Long, item: UserAssets?) {
        // A null item clears this user's entry and notifies the listener with null. The VIP badge
        // controller instead ignores a null item.
        if (item == null) {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsNicknameEffectUpdateEvent?)?.onUserAssetsNicknameEffectUpdate(
                userId,
                null
            )
            return
        }
        // 没有过期时间时按 0 缓存
        cache.put(userId, UserAssetsCache.CacheEntry(item.nicknameEffect, item.nicknameEffect?.expirationTime ?: 0L))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsNicknameEffectUpdateEvent?)?.onUserAssetsNicknameEffectUpdate(
            userId,
            item.nicknameEffect
        )
    }

    override fun getNicknameEffect(userId: Long): UserAssetNickNameEffect? {
        return getAsset(userId)
    }

    override fun getNicknameEffectFromCache(userId: Long): UserAssetNickNameEffect? {
        return getCachedAsset(userId)
    }

    override fun getNicknameEffects(userId: LongArray): Map<Long, UserAssetNickNameEffect> {
        return getAssetMap(*userId)
    }

    override fun loadNicknameEffects(userId: LongArray, callback: (Map<Long, UserAssetNickNameEffect>) -> Unit) {
        loadAssets(userId, callback)
    }

    companion object {
        const val cacheKey = "UserAssets:NicknameEffect"
    }

}
