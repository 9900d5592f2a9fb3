/*
 * Struct data class wrapping one nullable Int field, which is null when left unset.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestMatchVipMatchGroup(
    @JvmField var currency: Int?,
) : Struct
