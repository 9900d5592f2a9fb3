/*
 * Response message combining a Prompt, an integer rcode, a room id, a GameInfo value and an
 * integer status.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.GameInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable, so readers must check each one.
 */
data class ResponseGetGameInfo(@JvmField var prompt: Prompt?,
                               @JvmField var rcode: kotlin.Int?,
                               @JvmField var roomId: kotlin.String?,
                               @JvmField var gameInfo: GameInfo?,
                               @JvmField var status: kotlin.Int?) : Struct
