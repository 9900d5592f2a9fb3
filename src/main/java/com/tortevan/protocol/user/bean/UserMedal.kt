package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户勋章数据
 */
data class UserMedal(
    @JvmField var medalId: String?,//勋章ID
    @JvmField var imageUrl: String?,//勋章图标地址
    @JvmField var type: Int?,//勋章类型
) : Struct
