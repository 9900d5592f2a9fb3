/*
 * Describes one growth task in the member task list: title, text, icon and daily points.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Both point fields are nullable strings, so parse them before comparing.
 */
data class LiveMemberTaskInfo(
    @JvmField
    var gainedTaskDailyPoint: String?,// 今日已获取
    @JvmField
    var taskDailyPoint: String?,// 每日最多获取
    @JvmField
    var taskTitle: String?,// 成长任务名称
    @JvmField
    var taskDesc: String?,// 任务文案
    @JvmField
    var taskIcon: String?// 任务icon
) : Struct
