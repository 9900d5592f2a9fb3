package com.tortevan.protocol.business.response

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.business.bean.DailyBenefit
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**领取会员礼包*/
data class ResponseCollectVipAwards(
    @JvmField var prompt: Prompt?,
    @JvmField var dailyBenefit: MutableList<DailyBenefit>?,
    @JvmField var dailyBenefitAction: String?,
    /**奖励列表*/
    @JvmField var prizeList: MutableList<Prize>?
) : Struct
