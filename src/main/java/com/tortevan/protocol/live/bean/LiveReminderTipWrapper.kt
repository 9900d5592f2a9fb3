package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 直播提醒消息体
 */
data class LiveReminderTipWrapper(
    @JvmField var userId: String?, @JvmField var liveId: String?,
    @JvmField var type: Int?, @JvmField var tipImgUrl: String?, @JvmField var tipText: String?,
    @JvmField var buttonText: String?, @JvmField var extra: String?
) : Struct
