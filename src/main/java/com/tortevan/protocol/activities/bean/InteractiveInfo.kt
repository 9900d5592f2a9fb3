package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField
import org.jetbrains.annotations.Nullable

/**
 * 点赞信息
 */
data class InteractiveInfo(
    @Nullable
    @JvmField var likeNum: Int?, //点赞数

    @Nullable
    @JvmField var hasLike: Boolean?, //是否已经点赞

    @Nullable
    @JvmField var remainLikeTimes: Int? //剩余点赞次数
) : Struct
