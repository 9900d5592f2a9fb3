/*
 * Holds a live gift ranking response: an optional prompt, daily and weekly ranking lists, and the
 * current user's own daily and weekly entries, each of which may be null.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.RankingUserInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetLiveGiftRanking(
    @JvmField var prompt: Prompt?,
    @JvmField var dailyRanking: List<RankingUserInfo>?,
    @JvmField var weeklyRanking: List<RankingUserInfo>?,
    @JvmField var currUserDailyRanking: RankingUserInfo?,
    @JvmField var currUserWeeklyRanking: RankingUserInfo?
) : Struct
