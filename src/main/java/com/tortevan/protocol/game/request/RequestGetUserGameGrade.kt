/*
 * Holds nullable configId, gameId and userId strings, and copies and equality cover all three
 * fields.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetUserGameGrade(
    @JvmField
    var configId: String?,
    @JvmField
    var gameId: String?,
    @JvmField
    var userId: String?
): Struct
