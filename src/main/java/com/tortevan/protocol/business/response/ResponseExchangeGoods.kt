package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 兑换装扮响应体
 * @Field prompt : 提示语
 * @Field rcode : 返回码
 * @Field stockId : 库存id
 */
data class ResponseExchangeGoods(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var stockId: String?
) : Struct
