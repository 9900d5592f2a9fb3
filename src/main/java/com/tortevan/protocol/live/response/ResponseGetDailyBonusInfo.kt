package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Description: 获取每日奖励信息回应
 */
data class ResponseGetDailyBonusInfo(
    /** 请求消息提示 */
    @JvmField var prompt: Prompt?,
    /** 返回状态码 */
    @JvmField var status: Int?,
    /** 昨日奖励 */
    @JvmField var yesterdayReward: Int?,
    /** 昨日奖励倍率 */
    @JvmField var rewardRate: String?,
    /** 昨日倍率奖励 */
    @JvmField var yesterdayRateReward: Int?,
    /** 累计奖励 */
    @JvmField var accumulativeReward: Int?,
    /** 昨日奖励倍率 信息 */
    @JvmField var rewardRateInfos: List<RewardRateInfo>?
): Struct
