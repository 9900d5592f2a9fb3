package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 直播间排行信息
 */
data class LiveRoomRankInfo(
    @JvmField var icon: String?, @JvmField var titleLangKey: String?,
    @JvmField var score: Long?, @JvmField var action: String?, @JvmField var natureAction: String?
) : Struct
