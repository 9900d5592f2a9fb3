package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询用户任务信息响应类
 *
 * @property level 用户等级
 * @property upgradeCost 升级所需费用
 * @property canUpgrade 是否允许升级
 * @property taskRefreshRemainTime 任务刷新剩余时间
 * @property taskRefreshTime 任务刷新时间
 */
data class ResponseQueryUserTaskInfo(
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?,
    /** 用户等级 */
    @JvmField
    var level: Int?,
    /** 升级所需费用 */
    @JvmField
    var upgradeCost: Int?,
    /** 是否允许升级 */
    @JvmField
    var canUpgrade: Boolean?,
    /** 任务刷新剩余时间 */
    @JvmField
    var taskRefreshRemainTime: String?,
    @JvmField
    var actId: String?,
    @JvmField
    var taskInfoList: List<DailytaskTaskInfo>?,
    @JvmField
    var timeZone: String?,
    /** 任务刷新时间 */
    @JvmField
    var taskRefreshTime: String?
) : Struct
