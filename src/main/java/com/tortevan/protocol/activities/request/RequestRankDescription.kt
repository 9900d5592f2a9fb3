package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 排行榜说明
 */
data class RequestRankDescription(
    @JvmField
    var businessType: Int?,
    @JvmField
    var rankType: Int?,
) : Struct
