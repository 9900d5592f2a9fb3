package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.GameSettleResult
import com.zentezo.quasafen.lthrift.Struct

/**
 * 游戏结算结果数据接口
 *
 * */
data class ResponseGetGameResult(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var roomId: String?,
    @JvmField var roundId: String?,
    @JvmField var settleResult: GameSettleResult?,
) : Struct
