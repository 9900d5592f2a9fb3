/*
 * Holds one purchasable goods item from PayCurrencyStruct.goodsList, pairing its display fields
 * and price with the payment channels it accepts.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class PayGoodsStruct(
    @JvmField
    var icon: String?,//商品image
    @JvmField
    var tag: String?,//角标
    @JvmField
    var currencyType: Int?,//货币类型，同上
    @JvmField
    var currencyCode: String?,//支付的国家货币代码，如：USD
    @JvmField
    var goodsName: String?,//商品名称
    @JvmField
    var currencySymbol: String?,//支付货币符号，如：$、￥
    @JvmField
    var goodsPrice: String?,//商品价格
    @JvmField
    var payAppId: String?,//支付appid
    @JvmField
    var payChannelList: List<PayChannelStruct>?,//支持的支付方式列表
    @JvmField
    var tagContent: String?,//角标内容
) : Struct
