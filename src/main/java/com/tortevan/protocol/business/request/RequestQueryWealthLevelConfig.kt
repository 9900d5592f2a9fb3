package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询财富等级配置
 ***/
data class RequestQueryWealthLevelConfig(
    @JvmField var performanceId: String?,
) : Struct
