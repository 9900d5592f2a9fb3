package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户引导记录
 */
data class UserGuideRecordRes(
    @JvmField var type: Int?,
    @JvmField var rcode: Int?,
) : Struct
