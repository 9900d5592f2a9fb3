package com.tortevan.protocol.activities.response

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable, so any value the message leaves out stays null; check each one, lists
 * included, before use.
 */
data class RankInfo(
    //排行榜标签红点
    @JvmField var redDot: Int?,
    // app页面跳转protocol/action
    @JvmField var action: String?,
    //是否是排行榜
    @JvmField var rank: Int?,
    @JvmField var rankShowLimit: Int?,
    //开英雄帖子icon || 战队 -- 前台
    @JvmField var icon: String?,
    //前缀 -- 前台
    @JvmField var title: String?,
    //开英雄帖子，最近开的英雄帖列表 -- 前台
    @JvmField var userList: List<SimpleUser>?,
    //会员类型
    @JvmField var memberType: Int?,
    //排行榜数据 -- 前台
    @JvmField var rankMembers: List<ActRankMember>?,
    //排行榜后缀 --- 前台
    @JvmField var rankSuffixName: String?,
) : Struct
