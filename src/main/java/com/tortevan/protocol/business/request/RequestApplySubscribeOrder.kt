/*
 * Request for a subscription order, sharing goodsId, channel, dataPoint and extra with the
 * recharge request.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * planId takes the place of rechargePlanId, and there is no targetId.
 */
data class RequestApplySubscribeOrder(
    /**
     * 商品id
     */
    @JvmField var goodsId: String?,
    /**
     * 渠道
     */
    @JvmField var channel: String?,
    /**
     * 数据埋点
     */
    @JvmField var dataPoint: String?,
    /**
     * 额外信息
     */
    @JvmField var extra: String?,
    /**
     * 订阅档位id
     */
    @JvmField var planId: String?
) : Struct
