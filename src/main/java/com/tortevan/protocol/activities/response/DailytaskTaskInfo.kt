/*
 * Describes one daily task with level and number, its scores as strings and its rewards as a list
 * of DailytaskAward.
 */
package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct

data class DailytaskTaskInfo(@JvmField var taskId: String?,
                @JvmField var level: Int?,
                @JvmField var taskNo: Int?,
                @JvmField var state: Int?,
                @JvmField var name: String?,
                @JvmField var introduction: String?,
                @JvmField var taskType: Int?,
                @JvmField var finishScore: String?,
                @JvmField var userScore: String?,
                @JvmField var extra: String?,
                @JvmField var actionType: String?,
                @JvmField var awardList: MutableList<DailytaskAward>?) : Struct
