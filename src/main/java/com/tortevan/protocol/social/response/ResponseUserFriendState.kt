package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.UserFriendStateInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取用户的好友状态列表回复
 * userFriendStateList	List[UserFriendStateInfo]	用户的好友状态列表
 * prompt	Prompt	错误消息提示信息
 */
data class ResponseUserFriendState(
    @JvmField var userFriendStateList: MutableList<UserFriendStateInfo>?,
    @JvmField var prompt: Prompt?
) : Struct
