/*
 * Holds one dress mall goods record as twelve nullable, mutable fields marked as a Struct.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class DressMallUserGoods(
    @JvmField var name:String?,
    @JvmField var image:String?,
    @JvmField var grade:Int?,
    @JvmField var status:Int?,
    @JvmField var description:String?,
    @JvmField var goodsDuration:Int?,
    @JvmField var countdown:Long?,
    @JvmField var svgaUrl:String?,
    @JvmField var goodsId:String?,
    @JvmField var goodsType:Int?,
    @JvmField var stockId:String?,
    @JvmField var isRead:Int?
):Struct
