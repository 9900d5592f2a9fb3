package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**结构体 PlatformBackWithSubCategory**/
data class PlatformBackWithSubCategory(
    @JvmField var subCategory: GoodsSubCategory?,
    @JvmField var platformBacks: List<PieceSocialPlatformBack>?
):Struct
