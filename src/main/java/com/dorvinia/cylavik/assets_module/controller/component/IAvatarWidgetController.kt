/*
 * Declares the avatar frame controller: an async batch load that passes a user-id map to a
 * callback, plus single and vararg batch lookups whose values may be null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget

interface IAvatarWidgetController : IAssetsController {
    /**
     * 加载头像框资产信息
     */
    fun loadBunchAvatarWidget(
        userId: LongArray,
        callback: ((Map<Long, ChatRoomUserWidget>) -> Unit),
    )

    /**
     * 获取头像框信息
     */
    fun getAvatarWidget(userId: Long): ChatRoomUserWidget?

    /**
     * 批量获取头像框信息
     */
    fun getBunchAvatarWidget(vararg userIdArray: Long): Map<Long, ChatRoomUserWidget?>
}
