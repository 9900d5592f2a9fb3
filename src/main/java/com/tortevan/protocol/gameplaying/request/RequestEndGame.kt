/*
 * Request payload naming, by fruitFightId, the fruit fight to end.
 */
package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class RequestEndGame(
    @JvmField var fruitFightId: String,
) : Struct
