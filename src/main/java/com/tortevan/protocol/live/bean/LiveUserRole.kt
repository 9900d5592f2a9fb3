package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

//直播间用户角色
data class LiveUserRole(
    @JvmField var role: Int?,
    @JvmField var permission: List<String>?,
) : Struct
