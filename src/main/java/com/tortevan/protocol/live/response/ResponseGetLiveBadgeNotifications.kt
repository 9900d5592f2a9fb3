package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Description: 获取直播功能侧边栏上的关注，会员，和动态红点
 */
data class ResponseGetLiveBadgeNotifications(
    /** 返回码 */
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    /** 关注提示的红点 */
    @JvmField var liveFollowCount: Int?,
    /** 会员活动 */
    @JvmField var liveMemberCount: Int?,
    /** 动态红点数 */
    @JvmField var liveMomentsCount: Int?
): Struct
