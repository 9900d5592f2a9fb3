package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.UserPunish
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Description:获取用户处罚历史
 */
data class ResponseGetUserPunishs(
    @JvmField var prompt: Prompt?,
    @JvmField var userPunishs: List<UserPunish>?
): Struct
