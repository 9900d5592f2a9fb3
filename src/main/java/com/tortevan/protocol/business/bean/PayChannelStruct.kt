package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 充值列表项
 */
data class PayChannelStruct(

    @JvmField
    var icon: String?,

    @JvmField
    var pChannelName: String?,

    @JvmField
    var pMethodCode: String?,

    @JvmField
    var publicKey: String?,

    @JvmField
    var goodsId: String?,

    @JvmField
    var internalPurchaseCode: String?,

    @JvmField
    var awardCurrencys: List<AwardCurrency>?

) : Struct
