package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 领取任务奖励
 */
data class ResponseReceiveRewardV2(
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    @JvmField var awardList: List<Prize>?,
    @JvmField var doubleReward: Boolean?,
    @JvmField var doubleRewardDiamonds: Int?,
    //额外奖励任务id
    @JvmField var extraGiveId: String?,
    //额外奖励描述
    @JvmField var extraGiveDesc: String?
) : Struct
