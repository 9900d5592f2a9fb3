package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 领取翻倍奖励
 */
data class RequestDoubleReward(
    @JvmField
    var taskId: String?,

    @JvmField
    var awardIds: List<String>?,
) : Struct
