/*
 * Request holding one non-null live ID; being a data class, its instances compare by value.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetDetailLive(
    @JvmField var liveId : String
) : Struct {

}
