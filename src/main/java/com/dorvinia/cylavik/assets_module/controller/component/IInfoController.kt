/*
 * Declares the user level controller: a batch load keyed by user id that reports through a
 * callback, two single-user getters that may return null, and a batch getter whose map values may
 * be null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.user.bean.UserAssectsLevel

interface IInfoController : IAssetsController {

    /**
     * 加载等级信息
     */
    fun loadUserLevels(
        userId: LongArray,
        callback: ((Map<Long, UserAssectsLevel>) -> Unit),
    )

    /**
     * 获取等级信息
     */
    fun getUserLevel(userId: Long): UserAssectsLevel?

    /**
     * 获取等级信息
     */
    fun getUserLevelFromCache(userId: Long): UserAssectsLevel?

    /**
     * 批量获取等级信息
     */
    fun getUserLevels(userId: LongArray): Map<Long, UserAssectsLevel?>
}
