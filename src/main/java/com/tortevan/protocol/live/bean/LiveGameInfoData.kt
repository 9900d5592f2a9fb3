/*
 * Pairs a numeric game type with its game info string.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveGameInfoData(
    @JvmField var gameType: Int?,
    @JvmField var gameInfo: String?,
) : Struct
