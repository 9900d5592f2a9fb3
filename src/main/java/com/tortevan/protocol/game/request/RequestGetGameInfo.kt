/*
 * Wraps a single nullable roomId string as a mutable Struct value.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetGameInfo(
    @JvmField
    var roomId: String?
): Struct
