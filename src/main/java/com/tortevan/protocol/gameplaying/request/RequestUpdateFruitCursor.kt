/*
 * Mutable request payload: fruitFightId plus integer fruitId, exposed as Java fields.
 */
package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class RequestUpdateFruitCursor(
    @JvmField var fruitFightId: String,
    @JvmField var fruitId: Int
) : Struct
