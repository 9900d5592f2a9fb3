/*
 * Describes one level's settings: its permissions, name, medal image URL, value cap, level-keeping
 * experience and freeze flag.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * Equality and copy cover all seven fields, including the permissions list.
 */
data class WealthLevelConfig(
    /**权限列表*/
    @JvmField var permissions: List<WealthLevelPermission>?,
    /**等级*/
    @JvmField var level: Int?,
    /**等级名称*/
    @JvmField var levelName: String?,
    /**等级图标*/
    @JvmField var medalUrl: String?,
    /**最大财富值*/
    @JvmField var maxGradeValue: Int?,
    /**保级所需经验值*/
    @JvmField var guaranteeExp: Int?,
    /**是否冻结等级*/
    @JvmField var levelFrozenState: Boolean?
) : Struct
