package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 主题活动入口信息请求
 * </p>
 */
data class RequestQueryActivityEntranceInfo(@JvmField var liveId: String?) : Struct
