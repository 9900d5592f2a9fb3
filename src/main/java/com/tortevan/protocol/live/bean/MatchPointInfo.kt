/*
 * Holds one match action: type, icon, Long time point, team ID and player name, all nullable.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class MatchPointInfo(
    @JvmField var actionType: String?,
    @JvmField var actionIcon: String?,
    @JvmField var pointOfTime: Long?,
    @JvmField var teamId: String?,
    @JvmField var playerName: String?,
) : Struct
