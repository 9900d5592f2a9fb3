package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取成员体验信息
 */
data class RequestGetMemberExperienceInfo(
    @JvmField var liveId: String?
): Struct
