package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 离开游戏返回
 */
data class ResponseLeaveGame(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var roomId: String?,
    @JvmField var roundId: String?
) : Struct
