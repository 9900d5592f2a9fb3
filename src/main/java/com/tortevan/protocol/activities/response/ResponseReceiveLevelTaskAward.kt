package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 领取等级任务奖励
 */
data class ResponseReceiveLevelTaskAward(
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    @JvmField var prizeList: List<Prize>?
) : Struct
