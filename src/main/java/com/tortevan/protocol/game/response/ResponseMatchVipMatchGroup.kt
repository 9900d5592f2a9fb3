package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 匹配vip匹配列表返回
 */
data class ResponseMatchVipMatchGroup(
    @JvmField var prompt: Prompt?,
    @JvmField var groupId: String?,
    @JvmField var gameSubType: Int?
) : Struct
