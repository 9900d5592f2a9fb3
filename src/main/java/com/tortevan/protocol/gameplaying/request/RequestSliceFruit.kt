/*
 * Request payload pairing a fruit fight id with one integer fruitId.
 */
package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class RequestSliceFruit(
    @JvmField var fruitFightId: String,
    @JvmField var fruitId: Int
) : Struct
