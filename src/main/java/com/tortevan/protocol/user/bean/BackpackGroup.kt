package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 背包分组
 */
data class BackpackGroup(
    @JvmField var groupId: Long?,
    @JvmField var title: String?,//标题
    @JvmField var red: Boolean?,
    @JvmField var backpackGoods: List<BackpackGoods>?,
    /**
     * 指导图标
     **/
    @JvmField var guideIcon: String?,
    @JvmField var guideAction: String?,
) : Struct
