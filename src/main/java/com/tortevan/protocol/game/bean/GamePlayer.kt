/*
 * Describes one player as a mutable Struct; all five fields are nullable, including the Int gender
 * and user type.
 */
package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class GamePlayer(
    @JvmField var userId: String?,
    @JvmField var name: String?,
    @JvmField var portrait: String?,
    @JvmField var gender: Int?,
    @JvmField var userType: Int?
): Struct
