package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.RankDescription
import com.zentezo.quasafen.lthrift.Struct

/**
 * 排行说明
 */
data class ResponseRankDescription(
    @JvmField var descList: List<RankDescription>?
) : Struct
