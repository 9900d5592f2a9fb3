package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 领取日常奖励
 */
data class ResponseCollectDailyBonus(
    @JvmField var prompt: Prompt?
) : Struct
