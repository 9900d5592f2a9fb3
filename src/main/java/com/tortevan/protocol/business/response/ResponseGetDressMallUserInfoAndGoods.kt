package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.DressMallUser
import com.tortevan.protocol.business.bean.DressMallUserGoods
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取装扮商城用户信息以及用户装扮信息
 * @Field user : 用户信息
 * @Field userGoods : 用户装扮信息
 */
data class ResponseGetDressMallUserInfoAndGoods(
    @JvmField var rcode: Int?,
    @JvmField var userGoods: List<DressMallUserGoods>?,
    @JvmField var user: DressMallUser?
) : Struct
