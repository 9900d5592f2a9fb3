/*
 * Struct data class holding two nullable, mutable strings exposed as public JVM fields.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestLeaveGame(
    @JvmField var roomId: String?,
    @JvmField var roundId: String?,
) : Struct
