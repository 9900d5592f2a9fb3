/*
 * Declares the medal controller. Unlike the other asset controllers, each user maps to a list of
 * medals, and both single-user getters and batch map values may be null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.user.bean.UserMedal

interface IMedalController : IAssetsController {

    /**
     * 加载勋章资产信息
     */
    fun loadMedals(
        userId: LongArray,
        callback: ((Map<Long, List<UserMedal>>) -> Unit),
    )

    /**
     * 获取勋章
     */
    fun getMedal(userId: Long): List<UserMedal>?

    /**
     * 获取勋章
     */
    fun getMedalFromCache(userId: Long): List<UserMedal>?

    /**
     * 批量获取勋章
     */
    fun getMedals(userId: LongArray): Map<Long, List<UserMedal>?>

}
