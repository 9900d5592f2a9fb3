/*
 * Pairs two nullable Int counters with a prompt, so a null count is not zero and needs its own
 * check.
 */
package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseFollowFansNum(
    @JvmField
    var followNum:Int?,
    @JvmField
    var fansNum:Int?,
    @JvmField
    var prompt:Prompt?
):Struct
