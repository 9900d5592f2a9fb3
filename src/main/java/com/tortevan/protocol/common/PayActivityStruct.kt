package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct

/**
 * 支付活动结构体
 */
data class PayActivityStruct(
    @JvmField var activityStruct: PayActivityAction?, //活动操作
    @JvmField var resultStruct: PayActivityAction?, //结果操作
): Struct
