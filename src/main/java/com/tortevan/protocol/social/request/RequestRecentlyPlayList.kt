package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取最近玩过的人列表
 */
data class RequestRecentlyPlayList(
    @JvmField var performanceId: String?
):Struct
