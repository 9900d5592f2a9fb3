/*
 * Groups one user's decorative assets into a single Struct, with each asset held in its own nested
 * type next to the userId.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class UserAssets(
        @JvmField
        var userCardBackGroundData: UserCardBackGround?,
        @JvmField
        var bubbleData: UserAssetsBubble?,
        @JvmField
        var headWidgetData: ChatRoomUserWidget?,
        @JvmField
        var userLevel: UserAssectsLevel?,
        @JvmField
        var userId: Long?,
        @JvmField
        var vipMedal: VipMedal?,
        @JvmField
        var userMedals: List<UserMedal>?,
        @JvmField
        var crownLevel: UserAssetCrown?,
        @JvmField
        var nicknameEffect: UserAssetNickNameEffect?,
        @JvmField
        var soundWave: UserAssetSoundWave?
) : Struct
