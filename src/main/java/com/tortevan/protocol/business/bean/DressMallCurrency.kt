package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 服装商场商品货币
 */
data class DressMallCurrency(
    @JvmField var bizGoodsId:String?,//业务商品ID
    @JvmField var count:Int?,//支付货币的数量
    @JvmField var type:Int?,//货币类型
    @JvmField var fragmentDeduction:Int?//碎片抵扣
):Struct
