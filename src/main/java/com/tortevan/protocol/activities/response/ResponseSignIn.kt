package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 签到
 */
data class ResponseSignIn(
     @JvmField var rcode: Int?,
     @JvmField var prompt: Prompt?,
 //礼物奖励列表（奖励数量为累计数量）
     @JvmField var continuousPrizeList: List<Prize>?,
 //礼物奖励列表（奖励数量为单次数量）
     @JvmField var prizeList: List<Prize>?,
 //是否已完成连续签到  0 非完成  1 完成
     @JvmField var isDoneContinuous: Int?,
 //签到周期
     @JvmField var cycleDays: Int?,
 //连续签到开始日期
     @JvmField var cycleStartDateStr: String?,
 //当前处于周期的第几天
     @JvmField var dayOfTheCycle: Int?,
): Struct
