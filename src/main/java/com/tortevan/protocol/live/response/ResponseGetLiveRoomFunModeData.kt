package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.StructAIRoomFunModeSectionList
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取直播间玩法数据结构接口
 */
data class ResponseGetLiveRoomFunModeData(
    /**
     * 错误公告
     */
    @JvmField
    var prompt: Prompt?,
    /**
     * 错误编码
     */
    @JvmField
    var rcode: Int?,
    /**
     * 直播间玩法数据列表
     */
    @JvmField
    var dataList: List<StructAIRoomFunModeSectionList>?
) : Struct
