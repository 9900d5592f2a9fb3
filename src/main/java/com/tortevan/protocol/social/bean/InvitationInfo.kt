package com.tortevan.protocol.social.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/** 邀请信息详情数据结构 */
data class InvitationInfo(
    /** 邀请记录ID */
    @JvmField var invitationId: String?,
    /** 邀请人 */
    @JvmField var userInfo: SimpleUser?,
    /** 直播信息 */
    @JvmField var liveInfo: InvitationLiveInfo?,
    /** 邀请时间戳 */
    @JvmField var invateTimestamp: Long?,
    /** 背景图片 */
    @JvmField var bgUrl: String?,
    /** 前置文案 */
    @JvmField var invitationPre: String?,
    /** 文案 */
    @JvmField var invitationDes: String?,
    /** 生效时间 */
    @JvmField var effectiveTime: Int?,
    /** 邀请类型 */
    @JvmField var inviteType: Int?,
    @JvmField var invitationGameInfo: InvitationGameInfo?,
    @JvmField var invitationVipGameInfo: InvitationVipGameInfo?,
) : Struct
