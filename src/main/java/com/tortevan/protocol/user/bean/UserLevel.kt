package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户等级
 */
data class UserLevel(
    @JvmField var currentLevel: Int?,//当前等级
    @JvmField var currentLevelExp: Long?,//当前等级经验
    @JvmField var targetExp: Long?,//目标经验
    @JvmField var levelBranddUrl: String?,//等级徽章链接
    @JvmField var levelRuleAction: String?,//等级规则action
    @JvmField var maxLevel: Boolean?,//是否为最大等级
) : Struct
