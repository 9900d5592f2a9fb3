package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 签到
 */
data class RequestSignIn(
    @JvmField
    var actionType: Int?,
    @JvmField
    var dayOfTheCycle: Int?,
    @JvmField
    var cycleStartDateStr: String?,
) : Struct
