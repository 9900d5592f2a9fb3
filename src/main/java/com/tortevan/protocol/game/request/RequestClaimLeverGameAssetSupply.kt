/*
 * Bundles nullable configId and gameId strings into one Struct, exposed as plain JVM fields.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestClaimLeverGameAssetSupply(
    @JvmField
    var configId: String?,
    @JvmField
    var gameId: String?
): Struct
