/*
 * Carries nullable roomId and roundId strings plus a nullable boxed Int price in one Struct.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetReadyGame(
    @JvmField
    var roomId: String?,
    @JvmField
    var roundId: String?,
    @JvmField
    var price: Int?
): Struct
