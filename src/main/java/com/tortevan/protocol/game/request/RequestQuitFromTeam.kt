/*
 * Struct data class with one nullable string; being a data class, it also gets copy and
 * value-based equals.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQuitFromTeam(
    @JvmField var teamId: String?,
) : Struct
