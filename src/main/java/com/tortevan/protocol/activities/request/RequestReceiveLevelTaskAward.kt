package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 领取升级任务奖励
 */
data class RequestReceiveLevelTaskAward(
    @JvmField
    var level: Int,
) : Struct
