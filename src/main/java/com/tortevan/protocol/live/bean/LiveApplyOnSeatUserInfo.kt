package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * 申请上麦用户信息
 */
data class LiveApplyOnSeatUserInfo(
    @JvmField var simpleUser: SimpleUser?,
    @JvmField var desc: String?,
    @JvmField var applyUniqId: String?
) : Struct
