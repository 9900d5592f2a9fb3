/*
 * Request struct carrying a liveId and a userId, neither of which can be null.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestIsLiveHost(
    @JvmField var liveId: String,
    @JvmField var userId: String
) : Struct
