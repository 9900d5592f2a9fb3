package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 加入vip匹配列表
 */
data class ResponseJoinVipMatchGroup(
    @JvmField var prompt: Prompt?,
    @JvmField var groupId: String?,
    @JvmField var gameSubType: Int?,
    @JvmField var currency: Int?
) : Struct
