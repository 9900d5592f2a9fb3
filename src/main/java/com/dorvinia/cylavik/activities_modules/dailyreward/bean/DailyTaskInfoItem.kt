package com.dorvinia.cylavik.activities_modules.dailyreward.bean

import com.tortevan.protocol.activities.bean.Prize
import java.io.Serializable
import me.drakeet.multitype.Item

/**
 * 【任务列表】任务参数实体
 *
 * @param actionType Int 任务状态跳转类型
 * @param awardList List<Prize> 奖励列表
 * @param channelAction String 任务跳转动作id-1对会完成参数构造，其他值会走协议接口
 * @param finishScore String 任务领取或完成标志
 * @param goAction String 任务跳转标识
 * @param introduction String 描述
 * @param name String 任务名称
 * @param state Int 任务领取或完成标志
 * @param taskId String 任务id
 * @param userScore String
 */
class DailyTaskInfoItem(
    var actionType: Int?,
    var awardList: MutableList<Prize>?,
    var channelAction: String?,
    var finishScore: String?,
    var goAction: String?,
    var introduction: String?,
    var name: String?,
    var state: Int?,
    var taskId: String?,
    var userScore: String?
) : Item, Serializable
