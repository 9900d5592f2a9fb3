package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 加入水果对战
 */
data class RequestJoinFruitFight(
    @JvmField var fruitFightId: String
) : Struct
