/*
 * Struct data class pairing a nullable string with a nullable Boolean, so the flag has three
 * states: true, false or unset.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestSetVipMatchGroupConfig(
    @JvmField var groupId: String?,
    @JvmField var enableSeat: Boolean?,
) : Struct
