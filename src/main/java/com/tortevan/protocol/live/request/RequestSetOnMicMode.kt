/*
 * Struct holding a live id and an op code, both nullable.
 */
package com.tortevan.protocol.live.request

import androidx.annotation.Keep
import com.zentezo.quasafen.lthrift.Struct

@Keep
data class RequestSetOnMicMode(
    @JvmField var liveId: Long?,
    @JvmField var op: Int?
) : Struct
