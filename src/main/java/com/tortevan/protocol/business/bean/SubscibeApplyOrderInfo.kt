/*
 * Carries an apply order as a Struct with the same four fields as RechargeApplyOrderInfo plus
 * reqOrderNo, all nullable and mutable.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class SubscibeApplyOrderInfo(
    @JvmField
    var orderId: String?, //订单号
    @JvmField
    var orderAmount: Long?, //金额
    @JvmField
    var payParams: String?, //支付返回字符串
    @JvmField
    var createTime: Long?, //创建时间
    @JvmField
    var reqOrderNo: String?, //请求号
) : Struct
