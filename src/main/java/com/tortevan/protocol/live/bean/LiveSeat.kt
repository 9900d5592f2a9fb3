package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 直播间麦位信息
 */
data class LiveSeat(
    @JvmField var seatNum: Int?, @JvmField var state: Int?,
    @JvmField var userId: String?, @JvmField var charm: Int?,
    @JvmField var uniqueId: Int?, @JvmField var simpleUser: SimpleUser?
) : Struct
