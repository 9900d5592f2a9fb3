package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * type takes one of the codes 1 to 6 listed below.
 */
data class RequestCommonDescription constructor(
    /** 1 是谁在线 2 是否真人 3 咨询微信号 4 游戏排行 5 参与直播  6 约玩攻略  **/
    @JvmField var type: Int?,
) : Struct
