/*
 * Struct data class pairing a nullable string with a nullable Int; either may be null.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestJoinVipMatchGroup(
    @JvmField var groupShortId: String?,
    @JvmField var scene: Int?,
) : Struct
