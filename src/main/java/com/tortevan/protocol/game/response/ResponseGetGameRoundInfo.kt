package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.GameRoundInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 游戏时实信息接口
 *
 */
data class ResponseGetGameRoundInfo(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var gameRoundInfo: GameRoundInfo?,
    @JvmField var requestInterval: Int?,
    @JvmField var pollingTime: String?
) : Struct
