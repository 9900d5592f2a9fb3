/*
 * Request holding a live ID, a user ID and an integer type, all non-null and mutable.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestFollowLive(
    @JvmField var liveId : String,
    @JvmField var userId:String,
    @JvmField var type:Int,
) : Struct {

}
