package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 请求红包信息
 */
data class RequestGetDailyBonusInfo(
    @JvmField var liveId : String?
):Struct {
}
