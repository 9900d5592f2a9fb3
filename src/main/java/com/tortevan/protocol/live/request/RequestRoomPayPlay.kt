package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 房间内付费玩
 **/
data class RequestRoomPayPlay(@JvmField var type: Int?, @JvmField var reqOrderId: Long?) : Struct
