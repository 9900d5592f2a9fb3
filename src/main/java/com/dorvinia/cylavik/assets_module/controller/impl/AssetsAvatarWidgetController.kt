/*
 * Serves head widget assets, backend type 3, as ChatRoomUserWidget values. The base controller
 * fetches them, and this class stores each returned item in the cache with its expiration time. It
 * notifies the avatar widget event listener of every change, removals included.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import assets.controller.UserAssetsManager
import com.tortevan.protocol.user.bean.UserAssets
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.controller.component.IAvatarWidgetController
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget

/**
 * 存储头像挂件资源的地方
 * 对应后端 userAssetTypes = 3
 */
class AssetsAvatarWidgetController : AbsAssetsController<ChatRoomUserWidget>(),
    IAvatarWidgetController {

    companion object {
        const val AVATAR_WIDGET_KEY = "UserAssets:AvatarWidget"
    }

    init {
        // The cache checker is started as soon as the controller is built.
        cache.startChecker()
    }

    override fun getAssetType(): Int {
        return 3
    }

    override fun loadBunchAvatarWidget(
        userId: LongArray,
        callback: (Map<Long, ChatRoomUserWidget>) -> Unit
    ) {
        // The callback runs at once when all ids are cached; otherwise it runs after refreshes
        // report the missing ids.
        loadAssets(userId, callback)
    }

    override fun getAvatarWidget(userId: Long): ChatRoomUserWidget? {
        return getAsset(userId)
    }

    override fun getBunchAvatarWidget(vararg userIdArray: Long): Map<Long, ChatRoomUserWidget> {
        return getAssetMap(*userIdArray)
    }

    override fun updateAsset(userId: Long, item: UserAssets?) {
        // No server item means the user has no widget: the entry is dropped and the listener is
        // told with null.
        if (item == null) {
            cache.remove(userId)
            (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsAvatarWidgetEvent?)?.onAvatarWidgetUpdate(
                userId,
                null,
            )
            return
        }
        // Missing head widget data gives an expiration time of 0 and an entry holding null.
        val expiredTime = item.headWidgetData?.expirationTime ?: 0L
        cache.put(userId, UserAssetsCache.CacheEntry(item.headWidgetData?.let {
            ChatRoomUserWidget.copyFrom(it)
        }, expiredTime))
        (UserAssetsManager.getPcUserAssetsEvent() as PCUserAssetsAvatarWidgetEvent?)?.onAvatarWidgetUpdate(
            userId,
            ChatRoomUserWidget.copyFrom(item.headWidgetData),
        )
    }
}
