package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询订单信息
 ***/
data class RequestQueryOrderInfo(
    @JvmField var orderId: String?
) : Struct
