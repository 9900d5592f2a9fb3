package com.dorvinia.cylavik.assets_module.controller.data

import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserAssetSoundWave
import com.tortevan.protocol.user.bean.UserAssetsBubble
import com.tortevan.protocol.user.bean.UserCardBackGround
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import java.io.Serializable

/**
 * 用户勋章组，需要用户勋章时，使用此组
 *
 * bubble 1v1 气泡 资源
 * nicknameEffect 昵称特效
 */
class AssetsGroup(
    val avatar: ChatRoomUserWidget?,
    val bubble: UserAssetsBubble?,
    val crown: UserAssetCrown?,
    val dressUp: UserCardBackGround?,
    val info: UserAssectsLevel?,
    val medal: List<UserMedal>?,
    val micRipple: UserAssetSoundWave?,
    val nicknameEffect: UserAssetNickNameEffect?,
    val vipBadge: VipMedal?
) : Serializable
