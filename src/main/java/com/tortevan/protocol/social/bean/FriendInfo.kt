/*
 * Gathers a user record, chat-room widget, identity and interaction lists, live summary, VIP
 * medal, two level integers, a crown URL and a nickname effect into one mutable value.
 */
package com.tortevan.protocol.social.bean

import com.tortevan.protocol.common.UserIdentify
import com.tortevan.protocol.live.bean.SimpleLive
import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.bean.SimpleUser
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.quasafen.lthrift.Struct

data class FriendInfo(
    @JvmField var identifyItems: List<UserIdentify>?,
    @JvmField var userWidget: ChatRoomUserWidget?,
    @JvmField var user: SimpleUser?,
    @JvmField var status: Int?,
    @JvmField var simpleLive: SimpleLive?,
    @JvmField var interactionItems: List<InteractionInfo>?,
    @JvmField var vipMedal: VipMedal?,
    @JvmField var userLevel: Int?,
    @JvmField var minLevel: Int?,
    @JvmField var crownUrl: String?,
    @JvmField var nicknameEffect: UserAssetNickNameEffect?
) : Struct
