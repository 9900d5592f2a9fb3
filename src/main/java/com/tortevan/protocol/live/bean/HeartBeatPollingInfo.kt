package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 心跳轮询任务信息
 *
 * @param requestTime String 当前请求时间
 * @param requestInterval String 下次请求间隔
 */
data class HeartBeatPollingInfo(
    @JvmField var requestTime: String?,
    @JvmField var requestInterval: String?,
) : Struct
