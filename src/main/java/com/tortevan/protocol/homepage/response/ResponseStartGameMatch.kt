/*
 * Holds the reply to starting a game match: a result code, a state, the room ID, a timeout and a
 * polling interval.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * As a data class, its equality, hashCode and copy cover all six fields.
 */
data class ResponseStartGameMatch(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var state: Int?,
    //房间ID
    @JvmField var liveId: Long?,
    //超时时间
    @JvmField var timeout: Int?,
    //轮询间隔
    @JvmField var interval: Int?,
) : Struct
