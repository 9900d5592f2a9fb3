package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

// 直播间配置
public data class LiveConfig(
    @JvmField var welcomeText: String?,         // 欢迎语
    @JvmField var canUpdateWelcome: Boolean?,   // 可不可以更新欢迎语
    @JvmField var canNotUpdateWelcomeMsg: String?,   // 不能更新欢迎语的原因
    @JvmField var micNum: Int?,                 // 直播间麦位数量
    @JvmField var canUpdateMicNum: Boolean?,    // 可不可以更新麦位
    @JvmField var canNotUpdateMicNumMsg: String?,   // 不能更新麦位的原因
    @JvmField var adminPermissionFlag: Int?,    // 管理员权限标志
    @JvmField var adminCountLimit: Int?,        // 管理员数量上限
    @JvmField var micPermission: Int?,          //上麦权限门槛配置
    @JvmField var memberShipFee: Int?           //会员的费用
) : Struct
