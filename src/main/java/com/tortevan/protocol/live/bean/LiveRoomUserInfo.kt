package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 直播间用户信息
 */
data class LiveRoomUserInfo(
    @JvmField var roleInfo: BatchUserRole?,
    @JvmField var profilePanelInfo: LiveUserProfilePanel?
) : Struct
