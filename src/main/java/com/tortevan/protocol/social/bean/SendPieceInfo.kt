package com.tortevan.protocol.social.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * 送棋信息
 *
 */
data class SendPieceInfo(
    /**
     * 送棋状态
     */
    @JvmField
    var status: Int?,
    /**
     * 设置装扮封面图
     */
    @JvmField
    var cover: String?,
    /**
     * 接收方用户信息
     */
    @JvmField
    var receiveUserInfo: SimpleUser?,
    /**
     * 送出最大枚数
     */
    @JvmField
    var maxSendCount: Int?,
) : Struct
