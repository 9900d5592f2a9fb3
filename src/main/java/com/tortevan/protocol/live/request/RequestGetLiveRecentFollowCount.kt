/*
 * Request holding one nullable live ID as a public mutable field.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetLiveRecentFollowCount(
    @JvmField var liveId : String?
) : Struct {
}
