/*
 * Holds nullable roomId and pollingTime, with pollingTime kept as a string rather than a number.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetGameRoundInfo(
    @JvmField
    var roomId: String?,
    @JvmField
    var pollingTime: String?
): Struct
