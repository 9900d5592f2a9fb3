package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.UserGameGrade
import com.tortevan.protocol.medal.bean.MedalActionTemplate
import com.tortevan.protocol.medal.bean.SuccessMedal
import com.tortevan.protocol.social.bean.UserRelation
import com.tortevan.protocol.user.bean.ComplexUserInfo
import com.tortevan.protocol.user.bean.UserLevel
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Description:获得玩家portrait信息，包含该玩家的个人资料，游戏等级
 */
data class ResponseGetUserProfile(
    @JvmField var prompt: Prompt?,
    @JvmField var userInfo: ComplexUserInfo?,
    @JvmField var gameGrades: List<UserGameGrade>?,
    @JvmField var userRelation: UserRelation?,
    @JvmField var userLevel: UserLevel?,
    @JvmField var medals: List<SuccessMedal>?,
    @JvmField var medalActionTemplate: MedalActionTemplate?,
    @JvmField var action: String?,
    @JvmField var liveId: String?,
    @JvmField var vipMedal: VipMedal?,
    @JvmField var userMedals: List<UserMedal>?
): Struct
