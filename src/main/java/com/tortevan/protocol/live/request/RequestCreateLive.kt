package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 发起创建直播间
 */
data class RequestCreateLive(
    @JvmField
    var liveId: String
) : Struct
