package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 通话频道信息
 */
data class StructAICallChannel(
    //当前用户用户id
    @JvmField var uid: Int?,
    //通话频道ID
    @JvmField var channelId: String?,
    @JvmField var token: String?,
    //app_key
    @JvmField var appKey: String?,
    //channel_mode
    @JvmField var channelMode: Int?,
    //业务信息
    @JvmField var profile: Int?,
    //场景信息,区分场景
    @JvmField var scenario: Int?
) : Struct
