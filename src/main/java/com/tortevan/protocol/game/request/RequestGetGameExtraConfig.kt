/*
 * Holds nullable roomId, gameConfigId and gameId strings, and data class equality compares all
 * three fields.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetGameExtraConfig(
    @JvmField
    var roomId: String?,
    @JvmField
    var gameConfigId: String?,
    @JvmField
    var gameId: String?
): Struct
