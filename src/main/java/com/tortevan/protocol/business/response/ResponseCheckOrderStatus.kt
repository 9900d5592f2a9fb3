package com.tortevan.protocol.business.response

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**查询订单状态*/
data class ResponseCheckOrderStatus(
    @JvmField var prompt: Prompt?, @JvmField var status: Int?,
    /**
     * 奖励列表
     */
    @JvmField var prizeList: MutableList<Prize>?
) : Struct
