/*
 * Holds a nullable type, action and imgUrl, all mutable, marked as a Struct.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class GiftGroupEventsConfig(
    @JvmField var type:Int?,
    @JvmField var action:String?,
    @JvmField var imgUrl:String?
):Struct
