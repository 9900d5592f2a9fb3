package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 游戏局信息
 */
data class GameRoundInfo(

    @JvmField var gameId: String?,
    @JvmField var roomId: String?,
    @JvmField var roundId: String?,
    @JvmField var gameRoundId: String?,
    @JvmField var status: Int?,
    @JvmField var price: Int?,
    @JvmField var players: List<GamePlayer>?,
    @JvmField var latestCommand: Int?,
    @JvmField var updateTime: Long?,
    @JvmField var liveGameStatus: Int?
) : Struct
