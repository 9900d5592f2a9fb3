package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 标记vip等级付费
 */
data class RequestMarkVipLevelPaid(
    @JvmField
    var orderId: String?,
    @JvmField
    var goodsId: String?,
    @JvmField
    var planId: String?,
    /**
     * 用户vip等级
     */
    @JvmField
    var vipUserLevel: Int?
): Struct
