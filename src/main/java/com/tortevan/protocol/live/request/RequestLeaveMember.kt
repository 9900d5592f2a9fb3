package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/** 离开会员直播间  */
data class RequestLeaveMember(
    @JvmField var liveId: String?,
    @JvmField var type: Int?
) : Struct
