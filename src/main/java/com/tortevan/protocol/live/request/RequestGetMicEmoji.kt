package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取麦位上的动效
 */
data class RequestGetMicEmoji(
    @JvmField var liveId: String?
): Struct
