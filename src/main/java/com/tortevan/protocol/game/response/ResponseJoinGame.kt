package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 加入游戏返回
 */
data class ResponseJoinGame(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var roomId: String?,
    @JvmField var roundId: String?
) : Struct
