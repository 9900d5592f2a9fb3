package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 装扮商城分类
 */
data class DressMallCategory(
    @JvmField var title:String?,
    @JvmField var subCategories:List<DressMallSubCategory>?
) : Struct
