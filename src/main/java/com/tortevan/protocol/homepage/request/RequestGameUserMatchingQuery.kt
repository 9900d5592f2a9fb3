package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 查询是否匹配成功
 */
data class RequestGameUserMatchingQuery(
    @JvmField var gameId: String?,//游戏id
    @JvmField var gameConfigId: String?,//游戏配置Id
) : Struct
