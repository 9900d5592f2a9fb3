package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 *
 * 商品购买渠道
 *
 */
data class GoodsBuyChannel(
    @JvmField var type: kotlin.Int?,
    /**
     * 购买单价
     */
    @JvmField var count: kotlin.Int?,
    /**
     * 商品配置id,购买时跟随参数
     */
    @JvmField var goodsConfigId: kotlin.String?,
    /**
     * 兑换规则id,购买时跟随参数
     */
    @JvmField var exchangeRuleId: kotlin.String?,
    /**
     * 商品碎片id,购买碎片商品时跟随参数
     */
    @JvmField var propFragmentId: kotlin.String?
) : Struct
