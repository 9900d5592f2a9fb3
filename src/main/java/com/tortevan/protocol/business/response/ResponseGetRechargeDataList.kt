/*
 * Returns recharge options as a list of currency entries, together with a performance id, a
 * first-charge flag and an optional prompt.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PayCurrencyStruct
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Because isFirstCharge is a nullable Boolean, null is a third state apart from true and false.
 */
data class ResponseGetRechargeDataList(
    @JvmField var prompt: Prompt?,
    @JvmField var performanceId: String?,
    @JvmField var dataList: List<PayCurrencyStruct>?,
    @JvmField var isFirstCharge: Boolean?
) : Struct
