package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询可赠送的碎片
 ***/
data class RequestQueryPieceCanGive(
    @JvmField var performanceId: String?,
    @JvmField var quality: Int?
) : Struct
