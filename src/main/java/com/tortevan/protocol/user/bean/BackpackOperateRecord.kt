package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 背包流水记录
 */
data class BackpackOperateRecord(
    @JvmField var itemId: String?,
    @JvmField var itemName: String?,
    @JvmField var itemType: String?,
    @JvmField var operateType: Int?,//操作类型
    @JvmField var sourceType: Int?,//操作来源
    @JvmField var flowDesc: String?,//操作描述
    @JvmField var updateTime: Long? // 更新时间
) : Struct
