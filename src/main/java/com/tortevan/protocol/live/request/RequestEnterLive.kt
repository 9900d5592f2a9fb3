package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 进入直播间
 */
data class RequestEnterLive(
    @JvmField
    var liveId: Long?,
    @JvmField
    var password: String?
) : Struct
