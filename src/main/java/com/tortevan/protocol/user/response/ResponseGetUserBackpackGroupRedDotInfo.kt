package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.BackpackGroupRedDotInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Description:用户背包分组红点信息
 */
data class ResponseGetUserBackpackGroupRedDotInfo(
    @JvmField var prompt: Prompt?,
    @JvmField var backpackGroupRedDotInfos: List<BackpackGroupRedDotInfo>?
): Struct
