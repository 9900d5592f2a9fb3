package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 我的游戏房间信息
 */
data class MyGameRoomInfo(
    @JvmField var cover: String?,//封面图
    @JvmField var title: String?,//标题
    @JvmField var liveId: Long?,//房间号
    @JvmField var ratio: Double?,//展示比例
) : Struct
