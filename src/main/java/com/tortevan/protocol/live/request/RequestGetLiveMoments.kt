/*
 * Request holding a nullable live ID and a nullable after string.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetLiveMoments(
    @JvmField var liveId : String?,
    @JvmField var after:String?
):Struct{
}
