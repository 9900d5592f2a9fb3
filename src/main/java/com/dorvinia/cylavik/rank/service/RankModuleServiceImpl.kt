/*
 * Implements the rank module's service interface by handing each call to RankActivity's companion
 * helpers. Callers outside the module can then open the rank screen or get its intent without
 * referencing the activity class.
 */
package com.dorvinia.cylavik.rank.service

import android.content.Context
import android.content.Intent
import com.dorvinia.cylavik.common.base.router.provider.host.IRankModuleService
import com.dorvinia.cylavik.rank.view.activity.RankActivity

class RankModuleServiceImpl : IRankModuleService {
    companion object {
        const val TAG = "RankModuleService"
    }

    /**
     * All eight optional values pass through unchanged and in the same order. RankActivity.start
     * builds the intent and launches it from the given context.
     */
    override fun startRankActivity(
        context: Context, rankGlobalPeriodCode: String?,
        rankRechargePeriodCode: String?,
        rankRoomGiftPeriodCode: String?,
        rankGiftSendPeriodCode: String?,
        rankGiftReceivedPeriodCode: String?,
        pageType: Int?,
        tab: String?,
        liveId: String?
    ) {
        RankActivity.start(
            context, rankGlobalPeriodCode, rankRechargePeriodCode, rankRoomGiftPeriodCode,
            rankGiftSendPeriodCode, rankGiftReceivedPeriodCode, pageType, tab, liveId)
    }

    /**
     * The returned intent carries no extras, unlike startRankActivity.
     */
    override fun getRankIntent(context: Context): Intent {
        return RankActivity.getIntent(context)
    }
}
