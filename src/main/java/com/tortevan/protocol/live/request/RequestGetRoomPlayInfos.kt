package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取直播间玩法信息
 */
data class RequestGetRoomPlayInfos(
    @JvmField var liveId: String?,
): Struct
