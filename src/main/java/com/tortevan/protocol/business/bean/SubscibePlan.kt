package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 订阅月卡方案
 */
data class SubscibePlan(
    @JvmField var planId: String?, //月卡方案ID
    @JvmField var planName: String?, //月卡方案名称
    @JvmField var payMethod: MutableList<SubscibePayMethod?>?, //支持的支付方式
    @JvmField var goods: MutableList<SubscibeGoods?>?, //当前用户可购买的商品
    @JvmField var subHelpAction: String?,//订阅服务，权益说明链接
    @JvmField var permissionDetailAction: String?//订阅服务，权益详情链接
) : Struct
