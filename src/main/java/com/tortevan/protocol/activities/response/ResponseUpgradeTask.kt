package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 查看等级任务列表
 */
data class ResponseUpgradeTask(
     @JvmField var rcode: Int?,
     @JvmField var prompt: Prompt?,
     @JvmField var level: Int?,//用户等级
     @JvmField var upgradeCost: Int?,//升级消耗金额
     @JvmField var canUpgrade: Boolean?,//当前是否具备升级条件
     @JvmField var taskRefreshRemainTime: String?,  //剩余刷新时间
     @JvmField var actId: String?,  //活动Id
     @JvmField var taskInfoList: List<DailytaskTaskInfo>?,  //用户任务列表
     @JvmField var timeZone: String?,  //时区
     @JvmField var taskRefreshTime: String?  //刷新任务时间
): Struct
