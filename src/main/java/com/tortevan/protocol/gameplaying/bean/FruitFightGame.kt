/*
 * Holds one game's id, host, live id, user limit, status and countdown as nullable, mutable
 * properties.
 */
package com.tortevan.protocol.gameplaying.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class FruitFightGame(

    @JvmField
    var fruitFightId: String?,

    @JvmField
    var hostId: String?,

    @JvmField
    var hostName: String?,

    @JvmField
    var liveId: String?,

    @JvmField
    var userLimit: Int?,

    @JvmField
    var status: Int?,

    @JvmField
    var countdown: Int?,

) : Struct
