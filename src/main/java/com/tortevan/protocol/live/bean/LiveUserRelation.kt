package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

//直播间用户关系
data class LiveUserRelation(
    @JvmField var hasFollow: Boolean?,
    @JvmField var hasJoinMember: Boolean?,
    @JvmField var role: Int?,
) : Struct
