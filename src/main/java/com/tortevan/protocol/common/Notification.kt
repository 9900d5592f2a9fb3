package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct

/**
 * 提示消息
 */
data class Notification(
    @JvmField var type: Int?,
    @JvmField var value: Int?
): Struct
