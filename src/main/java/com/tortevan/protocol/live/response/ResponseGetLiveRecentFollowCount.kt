package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取直播间关注数量
 */
data class ResponseGetLiveRecentFollowCount constructor(
    /**
     * 请求状态
     */
    @JvmField
    var rcode: Int?,
    /**
     * 接口错误公告
     */
    @JvmField
    var prompt: Prompt?,
    /**
     * 直播间关注数量
     */
    @JvmField
    var liveFollowCount: Int?
) : Struct
