package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 开启对战消息， 这个对战是对于用户来说的
 */
data class RequestOpenGame(
    @JvmField var liveId: String,
) : Struct
