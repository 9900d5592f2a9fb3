/*
 * Describes a match by ID, two TeamInfo sides and an Int status, all nullable.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class MatchInfo(
    @JvmField var matchId: String?,
    @JvmField var homeTeam: TeamInfo?,
    @JvmField var awayTeam: TeamInfo?,
    @JvmField var status: Int?,
) : Struct
