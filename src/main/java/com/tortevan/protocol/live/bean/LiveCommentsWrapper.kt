package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 直播弹幕
 */
data class LiveCommentsWrapper(
    @JvmField var liveComments: List<LiveComment>?
) : Struct
