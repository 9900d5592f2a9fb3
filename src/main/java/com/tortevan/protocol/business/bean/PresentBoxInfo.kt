package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**结构体 PresentBoxInfo**/
data class PresentBoxInfo(
    @JvmField var goodsId: String?,//道具ID/头像ID
    @JvmField var currencyType: Int?,//挂钩货币
    @JvmField var purchasePrice: Int?,//原价
    @JvmField var displayPrice: Int?,//打折后的价格
    @JvmField var endTime: String?,//结束时间
    @JvmField var maxCount: Int?,//最大数量
    @JvmField var curCount: Int?,
    @JvmField var name: String?,//名字
    @JvmField var presentDetails: List<PresentDetail>?,//内容
    @JvmField var styleType: Int?,//样式类型
    @JvmField var discount: Int?,
    @JvmField var channel: String?,//渠道号
    @JvmField var internalPurchaseCode: String?,//内购编码
    @JvmField var describe: String?,//描述
    @JvmField var presentBoxId: String?,//礼包ID
    @JvmField var presentBoxType: Int?,//礼包类型
    @JvmField var payAppId: String?//支付平台AppId
):Struct
