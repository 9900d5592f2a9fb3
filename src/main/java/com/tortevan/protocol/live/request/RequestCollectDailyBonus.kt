package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
* 领取每日红包
 */
data class RequestCollectDailyBonus(
    @JvmField
    var liveId: String?,
) : Struct
