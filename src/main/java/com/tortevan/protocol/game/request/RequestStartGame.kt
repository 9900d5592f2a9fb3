/*
 * Struct data class of two nullable strings, with the same fields, roomId and roundId, as
 * RequestJoinGame and RequestLeaveGame.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestStartGame(
    @JvmField var roomId: String?,
    @JvmField var roundId: String?,
) : Struct
