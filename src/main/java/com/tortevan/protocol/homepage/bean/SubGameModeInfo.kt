package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 子模式信息
 */
data class SubGameModeInfo(
    @JvmField var subModeType: Int?,//子模式类型subModeType
    @JvmField var gameConfigList: List<GameConfig>?,//游戏配置列表
    @JvmField var coverDesc: String?,//封面描述
) : Struct
