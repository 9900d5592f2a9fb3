package com.tortevan.protocol.game.bean

import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 组队匹配结果，含房间和游戏信息
 */
data class TeamMatchResult(
    @JvmField var live: SimpleLive?,
    @JvmField var gameInfo: GameInfo?,
    @JvmField var gameRoundInfo: GameRoundInfo?,
    @JvmField var gameExtraConfig: String?,
) : Struct
