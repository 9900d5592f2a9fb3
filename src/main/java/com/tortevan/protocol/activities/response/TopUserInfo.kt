package com.tortevan.protocol.activities.response

import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.bean.ComplexUserInfo
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 用户基础信息
 */
data class TopUserInfo(
     @JvmField var user: ComplexUserInfo?,     //用户信息
     @JvmField var crown: UserAssetCrown?,     //用户对应徽章
     @JvmField var vip: VipMedal?,     //用户对应vip勋章
     @JvmField var nicknameEffect: UserAssetNickNameEffect?,     //用户昵称特效
     @JvmField var widget: ChatRoomUserWidget?,    //用户头像挂件
     @JvmField var virtualAvatar:String?,     //关联虚拟形象
): Struct
