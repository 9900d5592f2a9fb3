package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.user.bean.VipMedal

/**
 * Unlike the other load callbacks, this one's map values may be null. refreshVipBadge returns its
 * badge directly.
 */
interface IVipBadgeController: IAssetsController {
    /**
     * 批量加载 VIP 徽章
     */
    fun loadVipBadges(userId: LongArray, callback: (Map<Long, VipMedal>) -> Unit)

    /**
     * 获取 VIP 徽章
     */
    fun getVipBadge(userId: Long): VipMedal?

    /**
     * 刷新 VIP 徽章
     */
    fun refreshVipBadge(userId: Long): VipMedal?

    /**
     * 获取 VIP 徽章从缓存
     */
    fun getVipBadgeFromCache(userId: Long): VipMedal?

    /**
     * 批量获取 VIP 徽章从缓存中
     */
    fun getVipBadges(userId: LongArray): Map<Long, VipMedal>
}
