package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取用户间是否是好友关系
 */
data class RequestUserFriendState(
    @JvmField var userIds: List<String>?
):Struct
