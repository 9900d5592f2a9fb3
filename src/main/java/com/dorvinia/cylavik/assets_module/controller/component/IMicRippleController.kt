/*
 * Declares the controller for sound-wave mic seat backgrounds. It has a batch load that returns
 * non-null values through a callback, plus synchronous single and batch getters whose results may
 * be null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.user.bean.UserAssetSoundWave

interface IMicRippleController : IAssetsController {

    /**
     * 加载音波麦位背景信息
     */
    fun loadMicRipples(
        userId: LongArray,
        callback: ((Map<Long, UserAssetSoundWave>) -> Unit),
    )

    /**
     * 获取音波麦位背景信息
     */
    fun getMicRipple(userId: Long): UserAssetSoundWave?

    /**
     * 获取音波麦位背景
     */
    fun getMicRippleFromCache(userId: Long): UserAssetSoundWave?

    /**
     * 批量获取音波麦位背景
     */
    fun getMicRipples(userId: LongArray): Map<Long, UserAssetSoundWave?>

}
