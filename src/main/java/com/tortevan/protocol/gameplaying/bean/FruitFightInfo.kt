/*
 * Bundles a game, its fruit list, its user list, a cursor, a timestamp and two user-to-fruit pairs
 * under one id.
 */
package com.tortevan.protocol.gameplaying.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Both lists may be null, and so may any element inside them.
 */
data class FruitFightInfo(

    @JvmField
    var fruitFightId: String?,

    @JvmField
    var fruitFightGame: FruitFightGame?,

    @JvmField
    var fruits: List<FruitFightFruit?>?,

    @JvmField
    var users: List<FruitFightUser?>?,

    @JvmField
    var fruitCursor: Int?,

    @JvmField
    var outer: FruitFightUserFruit?,

    @JvmField
    var winner: FruitFightUserFruit?,

    @JvmField
    var timestamp: Long?,

) : Struct
