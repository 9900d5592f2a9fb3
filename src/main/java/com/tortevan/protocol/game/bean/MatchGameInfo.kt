package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 游戏匹配信息
 */
data class MatchGameInfo(

    @JvmField var gameId: String?,
    @JvmField var gameConfigId: String?,
    @JvmField var gameSubType: Int?,
    @JvmField var costShare: List<Int>?,
    @JvmField var bets: Int?,
    @JvmField var minPlayer: Int?,
    @JvmField var currency: Int?
) : Struct
