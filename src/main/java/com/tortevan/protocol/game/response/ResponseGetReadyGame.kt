/*
 * Holds the reply to readying a game as a Struct: prompt, result code, price, room and round ids.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetReadyGame(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var price: Int?,
    @JvmField var roomId: String?,
    @JvmField var roundId: String?
) : Struct
