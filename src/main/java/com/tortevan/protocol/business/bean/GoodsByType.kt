package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 *
 * 根据道具类型返回的道具信息包装类
 */
data class GoodsByType(
    /**
     * 道具类型
     */
    @JvmField var propType: kotlin.Int?,
    /**
     * 道具info
     */
    @JvmField var goodsInfos: List<GoodsInfo>?
) : Struct
