/*
 * Attaches one LiveRoomRankInfo to a live ID; either field may be null.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveRoomRankInfoWrapper(
    @JvmField var liveId: String?, @JvmField var liveRoomRankInfo: LiveRoomRankInfo?
) : Struct
