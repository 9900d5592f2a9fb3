package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 排行前三用户头像右上角小图标信息
 */
data class RankIcon(
    @JvmField var type: kotlin.Int?,// 类型
    @JvmField var cout: kotlin.Int?// 次数
) : Struct
