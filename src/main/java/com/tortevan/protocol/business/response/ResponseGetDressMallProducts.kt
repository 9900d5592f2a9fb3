package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.DressMallProduct
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取装扮商城商品信息
 */
data class ResponseGetDressMallProducts(
    @JvmField var rcode: Int?,
    @JvmField var products: List<DressMallProduct>?
) : Struct
