package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.DressMallCategory
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取装扮商城分类信息
 */
data class ResponseGetDressMallCategories(
    @JvmField var rcode: Int?,
    @JvmField var categories: List<DressMallCategory>?
) : Struct
