package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.zentezo.quasafen.lthrift.Struct

/**
 * 请求直播间麦位列表
 */
data class ResponseGetLiveSeats(
    /**
     * 错误公告
     */
    @JvmField
    var prompt: Prompt?,
    /**
     * 请求间隔
     */
    @JvmField
    var requestInterval: Int?,
    /**
     * 麦位列表数据
     */
    @JvmField
    var liveSeatWrapper: LiveSeatWrapper?
) : Struct
