package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户处罚信息
 */
data class UserPunish(
    @JvmField var punishId: String?,//处罚ID
    @JvmField var type: Int?,//处罚类型
    @JvmField var subtype: Int?,//处罚子类型
    @JvmField var banTimestamp: Long?,
    @JvmField var prompt: String?,//弹框提示语
) : Struct
