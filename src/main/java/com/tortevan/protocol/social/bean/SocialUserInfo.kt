package com.tortevan.protocol.social.bean

import com.tortevan.protocol.common.UserIdentify
import com.tortevan.protocol.live.bean.SimpleLive
import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.bean.SimpleUser
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.quasafen.lthrift.Struct

/**
 *
 * 接口返回的社交用户信息
 */
data class SocialUserInfo(
    /**
     * 身份
     */
    @JvmField
    var identifyItems: List<UserIdentify>?,
    /**
     * 房间挂件
     */
    @JvmField
    var userWidget: ChatRoomUserWidget?,
    /**
     * 简约用户信息
     */
    @JvmField
    var user: SimpleUser?,
    /**
     * 用户的状态信息
     */
    @JvmField
    var status: Int?,
    /**
     * 是否是朋友
     */
    @JvmField
    var isFriend: Boolean?,
    /**
     * 简约直播信息
     */
    @JvmField
    var simpleLive: SimpleLive?,
    /**
     * Vip勋章
     */
    @JvmField
    var vipMedal: VipMedal?,

    /**
     * 皇冠图标
     */
    @JvmField
    var crownUrl: String?,

    /**
     * 用户昵称特效
     */
    @JvmField
    var nicknameEffect: UserAssetNickNameEffect?

) : Struct
