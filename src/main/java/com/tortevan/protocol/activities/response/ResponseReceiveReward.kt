package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 领取任务奖励
 */
data class ResponseReceiveReward(
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    @JvmField var awardList: List<DailytaskAward>?
) : Struct
