/*
 * Declares the nickname effect controller. The batch load delivers a non-null effect per user id
 * through a callback, while the synchronous getters return values that may be null, so callers
 * must handle a missing effect.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.user.bean.UserAssetNickNameEffect

interface INicknameEffectController : IAssetsController {

    /**
     * 加载昵称特效信息
     */
    fun loadNicknameEffects(
        userId: LongArray,
        callback: ((Map<Long, UserAssetNickNameEffect>) -> Unit),
    )

    /**
     * 获取昵称特效信息
     */
    fun getNicknameEffect(userId: Long): UserAssetNickNameEffect?

    /**
     * 获取昵称特效信息
     */
    fun getNicknameEffectFromCache(userId: Long): UserAssetNickNameEffect?

    /**
     * 批量获取昵称特效信息
     */
    fun getNicknameEffects(userId: LongArray): Map<Long, UserAssetNickNameEffect?>
}
