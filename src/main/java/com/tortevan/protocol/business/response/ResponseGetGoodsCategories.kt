package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.GoodsCategory
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/*
 获取商品分类
 @Field prompt : 提示信息
 @Field rcode : 返回码
 @Field categories : 商品分类信息
 */
data class ResponseGetGoodsCategories(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var categories: List<GoodsCategory>?,
    @JvmField var performanceId: String?
) : Struct
