/*
 * Struct data class holding two nullable string fields, exposed as public JVM fields without
 * getters or setters.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestJoinGame(
    @JvmField var roomId: String?,
    @JvmField var roundId: String?,
) : Struct
