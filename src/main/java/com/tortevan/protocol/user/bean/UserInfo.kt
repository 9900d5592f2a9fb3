package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户信息
 */
data class UserInfo(
    @JvmField var userWidget: ChatRoomUserWidget?,//用户UI装饰
    @JvmField var user: SimpleUser?,//用户详情
) : Struct
