package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Description 充值申请订单信息
 *
 */
data class RechargeApplyOrderInfo(
    /* 订单号 */
    @JvmField
    var orderId: String?,
    /* 金额 */
    @JvmField
    var orderAmount: Long?,
    /* 支付返回字符串 */
    @JvmField
    var payParams: String?,
    /* 创建时间 */
    @JvmField
    var createTime: Long?,
) : Struct
