/*
 * Struct data class wrapping one nullable string field that can be reassigned after construction.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQueryGameTeamResult(
    @JvmField var teamId: String?,
) : Struct
