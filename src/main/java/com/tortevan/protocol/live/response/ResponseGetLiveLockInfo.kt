package com.tortevan.protocol.live.response

import com.tortevan.protocol.live.bean.LiveLockPriceConfig
import com.tortevan.protocol.live.bean.LivePasswordInfo
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Description: 获取某直播间锁相关的配置价格和锁密码
 */
data class ResponseGetLiveLockInfo(
    /** 锁的配置价格列表 */
    @JvmField var priceConfigs: List<LiveLockPriceConfig>?,
    /** 锁密码信息 */
    @JvmField var passwordInfo: LivePasswordInfo?,
): Struct
