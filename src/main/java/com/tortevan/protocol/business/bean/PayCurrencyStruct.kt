package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 充值可选项
 *
 */
data class PayCurrencyStruct(
    @JvmField
    var planId: String?,//方案ID
    @JvmField
    var currencyType: Int?,//货币类型
    @JvmField
    var currencyName: String?,//货币名称
    @JvmField
    var currencyCode: String?,//支付国家货币代码，如USD
    @JvmField
    var currencyIcon: String?,//货币icon
    @JvmField
    var goodsList: List<PayGoodsStruct>?,//可充值列表
    @JvmField
    var currencyIconUnSelected: String?,//货币icon未选中的时候icon
    @JvmField
    var currencyTabName: String?,//货币切换的名字
    @JvmField
    var markType: Int?,//标记类型
    @JvmField
    var markTypeExtra: String?,//额外标识
) : Struct
