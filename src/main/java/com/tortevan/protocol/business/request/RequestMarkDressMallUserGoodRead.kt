package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 标记商品已读
 */
data class RequestMarkDressMallUserGoodRead(
    @JvmField
    var stockId: String?
): Struct
