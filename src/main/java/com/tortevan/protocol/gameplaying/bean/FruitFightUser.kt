/*
 * Holds one user's id, name, cover and game status, all nullable and mutable.
 */
package com.tortevan.protocol.gameplaying.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class FruitFightUser(

    @JvmField
    var userId: String?,

    @JvmField
    var userName: String?,

    @JvmField
    var userCover: String?,

    @JvmField
    var gameStatus: Int?,

) : Struct
