package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询一批用户的状态
 */
data class RequestUserState(
    @JvmField var userIds: List<Long>?
):Struct
