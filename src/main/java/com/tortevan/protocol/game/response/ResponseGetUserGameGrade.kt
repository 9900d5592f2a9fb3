package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.GameInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取用户游戏对局信息
 *
 */
data class ResponseGetUserGameGrade(
    @JvmField var prompt: Prompt?,
    @JvmField var roundsPlayed: Int?,
    @JvmField var gamesWin: Int?,
    @JvmField var winRate: String?,
    @JvmField var gameInfo: GameInfo?,
) : Struct
