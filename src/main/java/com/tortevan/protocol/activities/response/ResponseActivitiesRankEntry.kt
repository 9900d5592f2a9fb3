package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct

/**
 * 排行榜tab 入口
 *
 */
data class ResponseActivitiesRankEntry(
    //返回码1:成功
    @JvmField var rcode:Int?,
    @JvmField var rankData:List<RankInfo>?,
):Struct
