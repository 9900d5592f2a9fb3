package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.MakeUpInfo
import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.activities.bean.SignInData
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 签到
 *
 * @property cycleDays 总得循环天数
 * @property cycleStartDateStr 循环开始日期
 * @property dayOfTheCycle 当前日期所在的循环里中天数
 * @property isDoneContinuous 是否完成连续奖励
 * @property signInDataList 签到相关数据
 * @property makeUpInfo 补签info
 * @property continuousPrizeList 完成连续签到奖励
 * @property continuousPrizeTips 完成连续签到后的奖励文案
 * @property cycleType 循环类型
 */
data class ResponseQuerySignInDataList(
    /** 总得循环天数 */
    @JvmField
    var cycleDays: Int?,
    /** 循环开始日期 */
    @JvmField
    var cycleStartDateStr: String?,
    /** 当前日期所在的循环里中天数 */
    @JvmField
    var dayOfTheCycle: Int?,
    /** 是否完成连续奖励 */
    @JvmField
    var isDoneContinuous: Int?,
    /** 签到相关数据 */
    @JvmField
    var signInDataList: List<SignInData>?,
    /** 补签info */
    @JvmField
    var makeUpInfo: MakeUpInfo?,
    /** 完成连续签到奖励 */
    @JvmField
    var continuousPrizeList: List<Prize>?,
    /** 完成连续签到后的奖励文案 */
    @JvmField
    var continuousPrizeTips: String?,
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?,
    /** 循环类型 */
    @JvmField
    var cycleType: Int?
) : Struct
