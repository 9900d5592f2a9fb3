package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.Effect
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 批量获取特效相关配置
 ***/
data class ResponseBatchGetEffects(
    /** 提示  */
    @JvmField var prompt: Prompt?,
    /** 特效数据列表  */
    @JvmField var effects: List<Effect>?
) : Struct
