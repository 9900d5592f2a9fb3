/*
 * Wraps a single nullable gameId string as a mutable Struct value.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetGameGlobalConfig(
    @JvmField
    var gameId: String?
): Struct
