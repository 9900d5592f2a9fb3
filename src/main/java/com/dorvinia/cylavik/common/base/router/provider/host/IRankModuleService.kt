/*
 * Declares how other modules reach the ranking screen: fetch its Intent, or start it directly.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import android.content.Intent
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * Every argument after context in startRankActivity is nullable, so callers pass only the period
 * codes, page type, tab and live id they have.
 */
interface IRankModuleService: IBaseService {
    
    /**
     * 获取排行页面意图
     */
    fun getRankIntent(context: Context): Intent
    
    /**
     * 启动排行页面
     * @param pageType 页面类型
     * @param tab 页面标签
     * @param liveId 直播ID
     */
    fun startRankActivity(
        context: Context,
        rankGlobalPeriodCode: String?,
        rankRechargePeriodCode: String?,
        rankRoomGiftPeriodCode: String?,
        rankGiftSendPeriodCode: String?,
        rankGiftReceivedPeriodCode: String?,
        pageType: Int?,
        tab: String?,
        liveId: String?,
    )
}
