/*
 * Gathers a member's level, icons, experience points, daily limits and the list of tasks that earn
 * points.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Point values are strings, so any arithmetic first needs parsing plus a null check.
 */
data class LiveMemberExperienceInfo(
    @JvmField
    var memberLevelIcon: String?,
    @JvmField
    var myMemberPoint: String?,// 当前经验值
    @JvmField
    var nextLevelNeedPoint: String?,
    @JvmField
    var gainedDailyPoint: String?,// 今日已获得经验值
    @JvmField
    var dailyPoint: String?,// 每日最多可获得经验值
    @JvmField
    var taskInfos: List<LiveMemberTaskInfo>?,// 经验值获取任务
    @JvmField
    var memberLevel: Int?,// 会员等级
    @JvmField
    var memberLevelBgPic: String? // 等级背景
) : Struct
