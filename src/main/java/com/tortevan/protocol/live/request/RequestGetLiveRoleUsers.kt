package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 根据角色标签获取用户列表
 */
data class RequestGetLiveRoleUsers(
    @JvmField var liveId : String?,
    @JvmField var type:Int?,
    @JvmField var after:String?
) : Struct {
}
