package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 游戏匹配
 */
data class RequestGameUserMatching(
    @JvmField var gameId: String?,//游戏id
    @JvmField var gameConfigId: String?,//游戏配置Id
) : Struct
