package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户好友状态
 */
data class UserFriendStateInfo(
    /**
     * 用户ID
     */
    @JvmField
    var userId: String?,
    /**
     * 用户状态
     */
    @JvmField
    var state: Int?
): Struct
