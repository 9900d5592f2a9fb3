package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 昵称特效数据
 */
data class NickNameEffectGoods(

    // 字体颜色
    @JvmField
    var fontColor: String?,

    // 特效颜色
    @JvmField
    var effectColor: String?

) : Struct
