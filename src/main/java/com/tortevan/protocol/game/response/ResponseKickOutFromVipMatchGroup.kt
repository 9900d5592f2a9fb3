package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 踢出vip匹配列表返回
 */
data class ResponseKickOutFromVipMatchGroup(
    @JvmField var prompt: Prompt?
) : Struct
