/*
 * Mutable state of one reward task: open and lock flags, type, prizes, task id and state.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.widget

import com.tortevan.protocol.activities.bean.Prize

class RewardTaskState(
    var canOpen: Boolean,
    var showLock: Boolean,
    var type: String,
    var prizeList: List<Prize>?,
    var taskId: String?,
    var state:String?
)
