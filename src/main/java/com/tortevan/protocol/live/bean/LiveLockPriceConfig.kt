/*
 * Describes one lock price offer: price, day count, goods ID and last update time, each nullable.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveLockPriceConfig(
    @JvmField
    var price: Int?,//价格
    @JvmField
    var days: Int?,//天数
    @JvmField
    var goodsId: String?,//商品id
    @JvmField
    var updateTime: Long?//更新时间
) : Struct
