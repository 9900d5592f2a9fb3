/*
 * Request keyed by a nullable live ID typed as Long, not String.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetLiveRoomFunModeData(
    @JvmField var liveId : Long?
):Struct {
}
