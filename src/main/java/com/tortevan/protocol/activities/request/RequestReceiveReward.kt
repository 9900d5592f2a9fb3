package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 领取奖励
 */
data class RequestReceiveReward(
    @JvmField
    var taskId: String?,
) : Struct
