package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 用户游戏输赢等
 */
data class UserGameGrade(
    @JvmField var userId: String?,
    @JvmField var roundsPlayed: Int?,//玩的把数
    @JvmField var gamesWin: Int?,//赢得把数
    @JvmField var winRate: String?,//胜率
) : Struct
