package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * * SuccessMedal 业务对象
*@name  : 勋章vo
 */
data class SuccessMedalVo(
    @JvmField
    public var icon: String?,
    @JvmField
    public var activeIcon:String?,
    @JvmField
    public var level: Int?,
    @JvmField
    public var threshold: String?,
    @JvmField
    public var medalId: String?,
    @JvmField
    public var medalTitle:String?
):Struct
