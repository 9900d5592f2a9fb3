package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

// 直播间的属性扩展
public data class LiveDetailProperty(
    @JvmField var tags: List<TopicTag>?,        // 直播间标签列表
    @JvmField var introduction: String?,        // 直播间介绍
    @JvmField var country: String?,
    @JvmField var nationalFlagUrl: String?,     // 国家旗帜url
    @JvmField var language: String?,            // 语言
    @JvmField var levelInfo: LiveLevel?,
    @JvmField var memberCount: Int?,            // 成员数量
    @JvmField var memberShipFee: Int?,          // 成员费用
    @JvmField var memberCountLimit: Int?,       // 成员最大限制数量
    @JvmField var liveRoomRankInfo: LiveRoomRankInfo?,         // 直播间排行榜信息
    @JvmField var memberInvitePermission: Int?,
    @JvmField var dynamicImageUrl: String?,     // 动态图片url
    @JvmField var nameColor: String?,           // name 字体颜色
    @JvmField var nameBorderColor: String?,     // name 字体描边
    @JvmField var nameScanColor: String?,       // name 扫光标色
    @JvmField var nameStyle: Int?               // name 展示类型
) : Struct
