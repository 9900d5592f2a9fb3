package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取用户直播间
 */
data class RequestGetUserLive(
    @JvmField var liveId: Long?
): Struct
