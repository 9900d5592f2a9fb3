package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 *
 * 商品类型
 */
data class GoodsCategory(
    /**
     * 类型标题
     */
    @JvmField var title: kotlin.String?,
    /**
     * 子类型
     */
    @JvmField var subCategories: List<GoodsSubCategory>?
) : Struct
