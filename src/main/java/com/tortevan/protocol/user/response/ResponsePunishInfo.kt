package com.tortevan.protocol.user.response

import com.tortevan.protocol.user.bean.UserPunish
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Description:处罚详情
 */
data class ResponsePunishInfo(
    @JvmField var userPunish: UserPunish?
): Struct
