/*
 * Pairs nullable roomId and roundId strings in a Struct, and either may be null.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetGameResult(
    @JvmField
    var roomId: String?,
    @JvmField
    var roundId: String?
): Struct
