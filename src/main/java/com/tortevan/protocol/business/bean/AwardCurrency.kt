package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 奖励虚拟币
 */
data class AwardCurrency(
    @JvmField var icon: String?,
    @JvmField var currencyCode:String?,
    @JvmField var goodsName:String?,
    @JvmField var currencyQuantity:Int?
) : Struct
