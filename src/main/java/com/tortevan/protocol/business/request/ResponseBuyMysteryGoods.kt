package com.tortevan.protocol.business.request

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 购买神秘商品
 ***/
data class ResponseBuyMysteryGoods(
    /** 提示  */
    @JvmField var prompt: Prompt?,
    @JvmField var prize: Prize?
) : Struct
