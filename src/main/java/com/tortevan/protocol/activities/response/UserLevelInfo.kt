package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 用户等级信息
 */
data class UserLevelInfo(
    @JvmField var currentLevel: Int?,
    @JvmField var currentExperience: String?,
    @JvmField var targetExperience: String?,
    @JvmField var maxLevel: Boolean?,
) : Struct
