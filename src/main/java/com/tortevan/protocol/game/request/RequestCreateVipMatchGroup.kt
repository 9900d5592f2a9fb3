/*
 * Wraps one nullable configId string in a Struct with value-based equality.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestCreateVipMatchGroup(
    @JvmField
    var configId: String?
): Struct
