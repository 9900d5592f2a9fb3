/*
 * Describes one daily task record with all fields nullable and mutable, and its reward list typed
 * as Prize objects.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.Prize
import com.zentezo.quasafen.lthrift.Struct

/**
 * Scores are kept as strings and actionType as an Int, unlike DailytaskTaskInfo.
 */
data class DailyTaskTaskInfoV2(
    @JvmField
    var taskId: String?,
    @JvmField
    var state: Int?,
    @JvmField
    var name: String?,
    @JvmField
    var introduction: String?,
    /**
     * 完成时的分数
     */
    @JvmField
    var finishScore: String?,
    /**
     * 用户的分数
     */
    @JvmField
    var userScore: String?,
    @JvmField
    var actionType: Int?,
    @JvmField
    var goAction: String?,
    @JvmField
    var channelAction: String?,
// 任务奖励列表
    @JvmField
    var awardList: MutableList<Prize>?
) : Struct
