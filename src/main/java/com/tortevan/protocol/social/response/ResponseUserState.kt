package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.UserState
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取用户的状态列表回复
 * prompt	Prompt	错误消息返回
 * rcode	int	返回码
 * userStateList	List<UserState>	状态列表
 */
data class ResponseUserState(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var userStateList: MutableList<UserState>?
) : Struct
