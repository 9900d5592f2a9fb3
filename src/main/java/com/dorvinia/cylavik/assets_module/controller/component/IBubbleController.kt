/*
 * Declares the chat bubble controller. loadBubbles hands results to a callback as a map of
 * non-null bubbles, while getBubbles returns a map whose values may be null, and both single-user
 * getters may return null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.user.bean.UserAssetsBubble

interface IBubbleController : IAssetsController {

    /**
     * 加载气泡信息
     */
    fun loadBubbles(
        userId: LongArray,
        callback: ((Map<Long, UserAssetsBubble>) -> Unit),
    )

    /**
     * 获取气泡信息
     */
    fun getBubble(userId: Long): UserAssetsBubble?

    /**
     * 获取气泡
     */
    fun getBubbleFromCache(userId: Long): UserAssetsBubble?

    /**
     * 批量获取气泡信息
     */
    fun getBubbles(userId: LongArray): Map<Long, UserAssetsBubble?>

}
