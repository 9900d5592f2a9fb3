package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 获取匹配子模式配置
 */
data class RequestGetMatchSubGameModeConfig(
    @JvmField var gameId: String?,//游戏id
    @JvmField var gameConfigId: String?,//游戏config 表id
    @JvmField var gameSubType: Int?,//游戏子模式类型
) : Struct
