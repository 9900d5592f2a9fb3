package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户任务信息（V2）
 */
data class ResponseQueryUserTaskInfoV2(
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    @JvmField var actId: String?,
    @JvmField var taskInfoList: List<DailyTaskTaskInfoV2>?,
    @JvmField var userIntegral: Int?,
    @JvmField var totalIntegral: Int?,
    @JvmField var integralTaskInfoList: List<DailyTaskTaskInfoV2>?,
    @JvmField var timeZone: String?,
    @JvmField var taskRefreshTime: String?,
    @JvmField var taskRefreshRemainTime: String?
) : Struct
