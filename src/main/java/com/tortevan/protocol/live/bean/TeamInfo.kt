/*
 * Mutable record of a team's id, name, icon and a nullable Long score.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class TeamInfo(
    @JvmField var teamId: String?,
    @JvmField var name: String?,
    @JvmField var icon: String?,
    @JvmField var score: Long?
) : Struct
