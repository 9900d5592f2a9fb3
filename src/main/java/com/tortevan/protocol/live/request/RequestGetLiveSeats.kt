/*
 * Request struct holding a liveId and a nullable timestamp.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetLiveSeats(
    @JvmField var liveId: String,
    @JvmField var timestamp: Long?
) : Struct
