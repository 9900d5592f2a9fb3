package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.SocialUserInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 *  获取最近一起玩过用户的列表
 *
 * userInfos	List<SocialUserInfo>	最近一起玩过的用户信息
 * performanceId	String	透传
 * isLastPage	bool	是否是最后一页
 * prompt	Prompt	错误消息返回
 *
 */
data class ResponseRecentlyPlayList(
    @JvmField var userInfos: List<SocialUserInfo>?,
    @JvmField var performanceId: String?,
    @JvmField var isLastPage: Boolean?,
    @JvmField var prompt: Prompt?
) : Struct
