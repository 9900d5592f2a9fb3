/*
 * Copies every field of a DailyTaskTaskInfoV2 into a new DailyTaskInfoItem, in the same order as
 * that class's constructor parameters.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.bean

import com.tortevan.protocol.activities.response.DailyTaskTaskInfoV2

fun DailyTaskTaskInfoV2.toDailyTaskInfoItem(): DailyTaskInfoItem = DailyTaskInfoItem(
    this.actionType,
    this.awardList,
    this.channelAction,
    this.finishScore,
    this.goAction,
    this.introduction,
    this.name,
    this.state,
    this.taskId,
    this.userScore
)
