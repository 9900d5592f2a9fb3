package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.SubscibeApplyOrderInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**创建订阅支付订单*/
data class ResponseApplySubscribeOrder(
    @JvmField var prompt: Prompt?,
    @JvmField var applyOrderInfo: SubscibeApplyOrderInfo?
) : Struct
