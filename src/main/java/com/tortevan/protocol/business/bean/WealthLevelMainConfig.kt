package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 财富等级主页配置信息
 */
data class WealthLevelMainConfig(
    /**
     * 各等级的配置
     */
    @JvmField var wealthLevelconfigs: List<WealthLevelConfig>?,
    /**
     * 帮助跳链
     */
    @JvmField var subHelpAction: String?,
    /**
     * 我的经验跳链
     */
    @JvmField var myExpAction: String?,
    /**
     * 财富等级表演id
     */
    @JvmField var performanceId: String?,
    /**
     * 最高财富等级
     */
    @JvmField var maxLevel: Int?,
    /**
     * 权益详情跳链
     */
    @JvmField var permissionDetailAction: String?
) : Struct
