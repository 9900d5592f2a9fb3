package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 领取奖励
 */
data class RequestReceiveRewardV2(
    @JvmField
    var taskId: String?,
) : Struct
