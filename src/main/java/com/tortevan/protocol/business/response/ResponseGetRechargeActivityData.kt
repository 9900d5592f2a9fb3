/*
 * Holds the gold and gem stone recharge activity banner lists beside an optional prompt.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.PayActivityStruct
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Both each list and every element inside it may be null, so code iterating them must skip null
 * entries.
 */
data class ResponseGetRechargeActivityData(
    @JvmField var prompt: Prompt?,
    @JvmField var goldActivityBannerList: List<PayActivityStruct?>?,
    @JvmField var gemStoneActivityBannerList: List<PayActivityStruct?>?
) : Struct
