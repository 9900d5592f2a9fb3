/*
 * Struct naming a live ID, an integer operation code and a seat number, all required.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestManageSeat(
    @JvmField var liveId: String,
    @JvmField var operation: Int,
    @JvmField var seatNum: Int,
) : Struct
