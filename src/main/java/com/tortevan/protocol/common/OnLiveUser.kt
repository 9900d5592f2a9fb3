/*
 * Collects one user's profile, identity tags, role, seat, level, mute state, login time,
 * membership and ranking into a single Struct record.
 */
package com.tortevan.protocol.common

import com.tortevan.protocol.business.bean.RankingInfo
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.MemberInfo
import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.bean.SimpleUser
import com.tortevan.protocol.user.bean.UserLevel
import com.zentezo.quasafen.lthrift.Struct

data class OnLiveUser(
    @JvmField var user: SimpleUser?, //用户基本信息
    @JvmField var userIdentifyList: List<UserIdentify>?, //用户标识信息
    @JvmField var liveRole: Int?, //用户当前身份
    @JvmField var userWidget: ChatRoomUserWidget?, //用户聊天室小组件
    @JvmField var userLevel: UserLevel?, //用户等级
    @JvmField var liveSeat: LiveSeat?, //直播席位信息
    @JvmField var isMute: Boolean?, //在当前房间是否被禁言
    @JvmField var lastLoginTime: Long?, //上次登陆时间
    @JvmField var lastLoginTimeDesc: String?, //上次登陆描述
    @JvmField var memberInfo: MemberInfo?, //会员信息
    @JvmField var rankingInfo: RankingInfo?, //排名信息
    @JvmField var inviteMemberInfoDesc: String?, //推荐会员文案
): Struct
