package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 *订阅月卡支付方式
 */
data class SubscibePayMethod(
    @JvmField var code: String?, //支付编码，APP固定埋点
    @JvmField var displayName: String?,
    @JvmField var priority: Int?, //支付方式优先级
    @JvmField var publicKey: String?, //支付密钥
    @JvmField var payMethodIcon: String?, //支付方式展示icon
    @JvmField var marketingTips: String?, //营销提示语
    @JvmField var payMethodExtra: String?, //支付扩展数据
) : Struct
