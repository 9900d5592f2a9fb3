/*
 * Describes a group of room plays with display data and its RoomPlayInfo entries.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * playInfos, and each entry in it, may be null, as may every other field.
 */
data class RoomPlayGroupInfo(
    @JvmField var icon: String?,              // 房间玩法分组图标地址
    @JvmField var groupName: String?,         // 房间玩法分组名称
    @JvmField var extra: String?,             // 扩展字段
    @JvmField var playInfos: List<RoomPlayInfo?>?,  // 房间玩法列表
    @JvmField var groupId: Int?,              // 房间玩法分组 ID
    @JvmField var sort: Int?,                 // 房间玩法分组的排序
    @JvmField var type: Int?,                 // 类型
    @JvmField var showGroup: Boolean?         // 是否展示分组
): Struct
