/*
 * Carries the reply to applying for a recharge order: a Prompt plus the order details.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.RechargeApplyOrderInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * Both fields are nullable, mutable public Java fields.
 */
data class ResponseApplyRechargeOrder(
    @JvmField var prompt: Prompt?,
    @JvmField var rechargeOrderInfo: RechargeApplyOrderInfo?
) : Struct
