/*
 * Holds two nullable, mutable strings, animoteIcon and bgImage, marked as a Struct.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class EnterLiveEffectGoods(
    @JvmField var animoteIcon:String?,
    @JvmField var bgImage:String?
):Struct
