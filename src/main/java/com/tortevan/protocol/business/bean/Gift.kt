/*
 * Holds one gift's id, URL, name, price and currencyType as nullable, mutable Struct fields.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class Gift(
    @JvmField var giftId:String?,
    @JvmField var giftUrl:String?,
    @JvmField var giftName:String?,
    @JvmField var price:Int?,
    @JvmField var currencyType:Int?
):Struct
