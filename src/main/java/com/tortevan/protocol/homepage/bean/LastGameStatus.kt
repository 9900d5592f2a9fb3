package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 游戏内用户状态信息
 */
data class LastGameStatus(

    /**
     * 是否第一次玩
     */
    @JvmField var isFirstGame: Boolean?,

    /**
     * 参团状态
     */
    @JvmField var joinStatus: Int?,

    /**
     * 开奖结果
     */
    @JvmField var winner: Int?

) : Struct {

}
