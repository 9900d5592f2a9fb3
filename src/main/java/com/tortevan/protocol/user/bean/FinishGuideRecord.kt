package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 完成用户引导步骤
 */
data class FinishGuideRecord(
    @JvmField var type: Int?,
    @JvmField var step: Int?,
    @JvmField var extra: String?,
) : Struct
