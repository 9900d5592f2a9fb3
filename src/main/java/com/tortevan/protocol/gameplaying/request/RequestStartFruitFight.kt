/*
 * Request payload whose sole field, fruitFightId, names the fight to start.
 */
package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class RequestStartFruitFight(
    @JvmField var fruitFightId: String
) : Struct
