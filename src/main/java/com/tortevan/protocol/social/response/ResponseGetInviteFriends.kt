package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.FriendInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 我的邀请好友列表回复
 *
 * performanceId	String	请求透传
 * prompt	Prompt	错误消息提示信息
 * friendInfos	List<FriendInfo>	好友信息
 * isLastPage	bool	是否是最后一页
 *
 */
data class ResponseGetInviteFriends(
    @JvmField var friendInfos: MutableList<FriendInfo>?,
    @JvmField var performanceId: String?,
    @JvmField var prompt: Prompt?,
    @JvmField var isLastPage: Boolean?

) : Struct
