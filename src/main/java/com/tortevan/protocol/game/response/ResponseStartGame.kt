/*
 * Holds the reply to starting a game: an optional prompt, an integer rcode, and the room and round
 * ids as strings.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseStartGame(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var rcode: Int?,
    @JvmField
    var roomId: String?,
    @JvmField
    var roundId: String?
) : Struct
