/*
 * Mutable Struct holding a live ID and three Int values, each nullable, so readers must
 * null-check.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveWealthLevelChangeWrapper(
    @JvmField var liveId: String?,
    @JvmField var livePacket: Int?,
    @JvmField var adminCountLimit: Int?,
    @JvmField var memberCountLimit: Int?,
) : Struct
