/*
 * Carries a user's level state: the current level, experience progress, level-keeping progress
 * with its deadline and state, and the freeze and upgrade messages.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class WealthLevel(
    /**用户等级*/
    @JvmField var level: Int?,
    /**下一等级所需经验值*/
    @JvmField var nextLevelExp: Int?,
    /**累计经验值*/
    @JvmField var totalExp: Int?,
    /**保持最大等级*/
    @JvmField var maxLevel: Long?,
    /**距离保级任务还差值*/
    @JvmField var guaranteeExp: Int?,
    /**保级所需等级经验值*/
    @JvmField var guaranteeLeveExp: Int?,
    /**保级截止时间*/
    @JvmField var guaranteeEndTime: String?,
    /**保级状态*/
    @JvmField var guaranteeState: Int?,
    /**等级冻结提示语*/
    @JvmField var stateNoteTemplate: String?,
    /**等级冻结状态*/
    @JvmField var levelFrozenState: Int?,
    /**升级提示消息*/
    @JvmField var upgradeTipMsg: String?
) : Struct
