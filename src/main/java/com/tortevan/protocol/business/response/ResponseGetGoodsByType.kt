package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.GoodsByType
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 按类型获取商品列表
 * @Field prompt : 提示信息
 * @Field rcode : 返回码
 * @Field goodsByTypes : 商品信息
 * @Field performanceId : 性能监控 id
 */
data class ResponseGetGoodsByType(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var goodsByTypes: List<GoodsByType>?,
    @JvmField var performanceId: String?
) : Struct
