package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 使用形象
 ***/
data class RequestUseDressMallUserGood(
    @JvmField var stockId: String?,
    @JvmField var goodsType: Int?
) : Struct
