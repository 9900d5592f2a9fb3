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
    var avatar: ChatRoomUserWidget? = null,
    var bubble: UserAssetsBubble? = null,
    var crown: UserAssetCrown? = null,
    var dressUp: UserCardBackGround? = null,
    var info: UserAssectsLevel? = null,
    var medal: List<UserMedal>? = null,
    var micRipple: UserAssetSoundWave? = null,
    var nicknameEffect: UserAssetNickNameEffect? = null,
    var vipBadge: VipMedal? = null
) : Serializable
