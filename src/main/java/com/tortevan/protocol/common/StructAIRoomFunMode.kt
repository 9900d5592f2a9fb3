package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 玩法
 */
data class StructAIRoomFunMode(
    @JvmField var type: kotlin.Int?, // AI 房间类型
    @JvmField var tag: kotlin.String?, // 标签
    @JvmField var name: kotlin.String?, // 名字
    @JvmField var consume: kotlin.String?, // 出价
    @JvmField var cover: kotlin.String?, // 封面
    @JvmField var gameId: kotlin.String?, // game ID
    @JvmField var gameConfigId: kotlin.String?, // 游戏配置 ID
    @JvmField var status: kotlin.Int?, // 是否开启
    @JvmField var micMaxCount: kotlin.Int?, // 最多多少用户上麦
) : Struct
