package com.tortevan.protocol.live.request

import com.tortevan.protocol.live.bean.HeartBeatPollingInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 心跳上报
 * liveId 直播间 id
 * pollingInfo 轮询信息
 */
data class RequestHeartbeat(
    @JvmField var liveId: String?,
    @JvmField var pollingInfo: HeartBeatPollingInfo?
) : Struct
