package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 最近开始可以参与的游戏请求
 */
data class RequestGetLatestGame(
    @JvmField var liveId: String,
    @JvmField var timestamp: Long?,
) : Struct
