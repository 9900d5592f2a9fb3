package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField
import org.jetbrains.annotations.Nullable

/**
 * 会员勋章信息
 */
data class MemberMedalDTO(
    @Nullable
    @JvmField
    var level: Int?, //会员等级

    @Nullable
    @JvmField
    var imageUrl: String?, //图片地址

    @Nullable
    @JvmField
    var svgUrl: String? //动画地址
) : Struct
