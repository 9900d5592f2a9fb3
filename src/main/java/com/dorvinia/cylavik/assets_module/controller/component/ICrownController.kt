/*
 * Declares the crown controller. Per-user crowns follow the same load, single-get and batch-get
 * shape as the other asset controllers, while getUserWealthLevel takes an optional coroutine scope
 * and reports a WealthLevel that may be null through its callback.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.business.bean.WealthLevel
import com.tortevan.protocol.user.bean.UserAssetCrown
import kotlinx.coroutines.CoroutineScope

interface ICrownController : IAssetsController {

    /**
     * 加载灵豆等级神座信息
     */
    fun loadCrowns(
        userId: LongArray,
        callback: ((Map<Long, UserAssetCrown>) -> Unit),
    )

    /**
     * 获取灵豆等级神座信息
     */
    fun getCrown(userId: Long): UserAssetCrown?

    /**
     * 获取灵豆等级神座信息
     */
    fun getCrownFromCache(userId: Long): UserAssetCrown?

    /**
     * 批量获取灵豆等级神座信息
     */
    fun getCrowns(userId: LongArray): Map<Long, UserAssetCrown?>

    /**
     * 获取用户财富等级
     */
    fun getUserWealthLevel(
        scope: CoroutineScope?,
        callback: ((WealthLevel?) -> Unit),
    )
}
