/*
 * Declares the dress-up controller for user card backgrounds. The push dispatcher reaches it for
 * UserCardBackground pushes when the implementation also implements Handler. Loading goes through
 * a callback, and batch lookups return a value per user that may be null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.user.bean.UserCardBackGround

interface IDressUpController : IAssetsController {

    /**
     * 加载卡片背景资产信息
     */
    fun loadCardBackgrounds(
        userId: LongArray,
        callback: ((Map<Long, UserCardBackGround>) -> Unit),
    )

    /**
     * 获取卡片背景
     */
    fun getCardBackground(userId: Long): UserCardBackGround?

    /**
     * 获取卡片背景
     */
    fun getCardBackgroundFromCache(userId: Long): UserCardBackGround?

    /**
     * 批量获取卡片背景
     */
    fun getCardBackgrounds(userId: LongArray): Map<Long, UserCardBackGround?>
}
