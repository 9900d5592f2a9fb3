/*
 * Describes one prize as a Struct: its type, name, icon and amount, its prop, award and stock ids,
 * countdown, grade and animation sources. Every field is nullable, and @JvmField exposes each one
 * as a public Java field, so readers must handle null.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField
import org.jetbrains.annotations.Nullable

/**
 * As a data class, it bases equality and copy on all sixteen constructor fields.
 */
data class Prize(
    @Nullable
    @JvmField var type: Int?,// 奖品类型

    @Nullable
    @JvmField var name: String?, //奖品名称

    @Nullable
    @JvmField var icon: String?, //奖品图

    @Nullable
    @JvmField var amount: Int?, //数量

    @Nullable
    @JvmField var propId: String?, //道具唯一id

    @Nullable
    @JvmField var duration: Int?,

    @Nullable
    @JvmField var countdown: Long?, //倒计时

    @Nullable
    @JvmField var grade: Int?, //等级

    @Nullable
    @JvmField var tranToFragment: Boolean?, //是否支持碎片分解
    @Nullable
    @JvmField var exchangeVaild: Boolean?, //是否有效
    @Nullable
    @JvmField var awardId: String?, //奖励ID
    @Nullable
    @JvmField var tranPrize: String?,
    @Nullable
    @JvmField var stockId: String?,
    @Nullable
    @JvmField var animateType: Int?,
    @Nullable
    @JvmField var animateUrl: String?, //动画url
    @Nullable
    @JvmField var svgaUrl: String?,
) : Struct
