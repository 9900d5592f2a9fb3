package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 派对游戏单个玩家结算结果
 */
data class PlayerSettleResult(
    @JvmField var userId: String?,    //用户ID
    @JvmField var rank: Int?,//排名
    @JvmField var winner: Int?,//是否胜利
    @JvmField var role: String?,//玩家游戏的角色
    @JvmField var award: Int?,//获得的金额
    @JvmField var score: Int?,//分数
    @JvmField var isEscaped: Int?,//是否逃跑
    @JvmField var micPos: Int?,//用户麦位
    @JvmField var payStatus: Int?,//扣分支付状态
) : Struct
