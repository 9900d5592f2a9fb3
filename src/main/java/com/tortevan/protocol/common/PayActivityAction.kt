package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct

/**
 * 支付活动结果操作
 */
data class PayActivityAction(
    @JvmField var activityId: String?,
    @JvmField var action: String?,
    @JvmField var activityUrl: String? //活动页面链接地址
): Struct
