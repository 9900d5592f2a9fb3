package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 解锁主播等级礼物信息
 */
data class LiveMemberLevelLimit(
    @JvmField var level: Int?,
    @JvmField var isLocked: Boolean? // 是否锁定
) : Struct {

}
