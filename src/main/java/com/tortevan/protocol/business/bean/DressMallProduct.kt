/*
 * Holds the dress mall goods listed under one goods type, as a Struct.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class DressMallProduct(
    @JvmField var goodsType:Int?,//商品类型
    @JvmField var items: List<DressMallGood>?//商品内容
):Struct
