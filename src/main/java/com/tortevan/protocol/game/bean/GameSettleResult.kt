package com.tortevan.protocol.game.bean

import com.tortevan.protocol.common.UserBaseInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 游戏局结算详情
 */
data class GameSettleResult(

    @JvmField var roomId: String?,
    @JvmField var gameId: String?,
    @JvmField var roundId: String?,
    @JvmField var gameRoundId: String?,
    @JvmField var price: Int?,
    @JvmField var startTime: Long?,
    @JvmField var endTime: Long?,
    @JvmField var duration: Int?,
    @JvmField var role: String?,
    @JvmField var playerSettles: List<PlayerSettleResult>?,
    @JvmField var userBaseInfos: List<UserBaseInfo>?
) : Struct
