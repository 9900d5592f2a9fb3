package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.OnLiveUser
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取当前直播间在线用户接口
 */
data class ResponseGetLiveOnlineUser(
    /**
     * 错误公告
     */
    @JvmField
    var prompt: Prompt?,
    /**
     * 错误编码
     */
    @JvmField
    var rcode: Int?,
    /**
     * 在线总人数
     */
    @JvmField
    var total: Int?,
    /**
     * 在线用户列表
     */
    @JvmField
    var onlineUsers: List<OnLiveUser>?,
    /**
     * 下一页用户数据的游标
     */
    @JvmField
    var after: String?,
    /**
     * 是否最后一页用户数据，true表示无需继续分页请求剩余用户数据
     */
    @JvmField
    var isLastPage: Boolean?
) : Struct
