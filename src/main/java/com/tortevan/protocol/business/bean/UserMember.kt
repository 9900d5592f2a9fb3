package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 *  用户会员身份信息
 */
data class UserMember(
    @JvmField var userId: String?, // 用户ID
    @JvmField var type: Int?, //会员类型
    @JvmField var level: Int? //会员等级
) : Struct
