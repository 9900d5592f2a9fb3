/*
 * Struct whose four fields (mode type, game ID, game config ID and a Boolean flag) are all
 * nullable, so any may be sent as null.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestOpenLive(
    @JvmField var funModeType: Int?,
    @JvmField var gameId: String?,
    @JvmField var gameConfigId: String?,
    @JvmField var onlyGetCallChannel: Boolean?,
) : Struct
