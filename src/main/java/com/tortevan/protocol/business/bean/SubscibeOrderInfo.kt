package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 订阅月卡订单信息
 */
data class SubscibeOrderInfo(
    @JvmField var orderId: String?,
    @JvmField var orderStatus: Int?
) : Struct
