package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取分享信息
 */
data class RequestGetLiveShareInfo(
    @JvmField var liveId: String?,
    @JvmField var model: Int?
): Struct
