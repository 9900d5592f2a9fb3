/*
 * Request pairing a nullable live ID with a nullable performance ID.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetLiveLatestComments(
    @JvmField var liveId : String?,
    @JvmField var performanceId:String?
):Struct{
}
