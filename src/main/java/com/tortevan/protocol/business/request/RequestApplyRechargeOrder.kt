/*
 * Request for applying a recharge order, naming the goods, channel, tracking data, extra info,
 * recharge plan and target.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Every field is nullable, and this class checks none of them.
 */
data class RequestApplyRechargeOrder(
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
     * 档位信息
     */
    @JvmField var rechargePlanId: String?,
    /**
     * 目标id
     */
    @JvmField var targetId: String?
) : Struct
