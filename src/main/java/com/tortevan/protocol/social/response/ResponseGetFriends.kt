package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.FriendInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 我的好友列表回复
 *
 * performanceId	String	请求透传
 * prompt	Prompt	错误消息提示信息
 * friendInfos	List<FriendInfo>	好友信息
 * friendsNum	int	好友数量
 * maxFriendsNum	int	最大好友数量
 * isLastPage	bool	是否是最后一页
 *
 */
data class ResponseGetFriends(
    @JvmField var friendInfos: MutableList<FriendInfo>?,
    @JvmField var performanceId: String?,
    @JvmField var prompt: Prompt?,
    @JvmField var friendsNum: Int?,
    @JvmField var maxFriendsNum: Int?,
    @JvmField var isLastPage: Boolean?

) : Struct
