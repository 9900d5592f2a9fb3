/*
 * Describes one room play: icon, name, integer price, type, extra data and whether to show its
 * name.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable.
 */
data class RoomPlayInfo(
    @JvmField var icon: String?,          // 房间玩法图标地址
    @JvmField var playName: String?,      // 房间玩法名称
    @JvmField var price: Int?,            // 房间玩法价格
    @JvmField var type: Int?,             // 类型
    @JvmField var extra: String?,         // 扩展字段
    @JvmField var showName: Boolean?      // 是否展示名称
): Struct
