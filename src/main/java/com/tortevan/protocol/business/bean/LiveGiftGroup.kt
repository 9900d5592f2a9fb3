package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 礼物分组信息
 */
data class LiveGiftGroup(
    /**
     * 分组id
     */
    @JvmField var groupId: Long?,
    /**
     * 分组标题
     */
    @JvmField var title: String?,
    /**
     * 是否显示小红点
     */
    @JvmField var red: Boolean?,
    /**
     * 礼物左上角 “引导”图标
     */
    @JvmField var guideIcon: String?,
    /**
     * “引导”Action
     */
    @JvmField var guideAction: String?,
    /**
     * 礼物列表
     */
    @JvmField var gifts: MutableList<LiveGiftProduct?>?,
    /**
     * 分组类型
     */
    @JvmField var groupType: Int?,
    /**
     * 分组事件配置
     */
    @JvmField var eventsConfig: GiftGroupEventsConfig?,
) : Struct
