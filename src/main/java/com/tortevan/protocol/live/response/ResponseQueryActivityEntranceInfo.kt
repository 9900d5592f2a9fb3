package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.ActivityEntranceInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 响应，查询活动入口信息
 */
data class ResponseQueryActivityEntranceInfo(
    @JvmField var prompt: Prompt?,//提示信息
    @JvmField var rcode: Int?,//状态码
    @JvmField var activityEntranceInfoList: List<ActivityEntranceInfo>?,//活动入口信息
) : Struct
