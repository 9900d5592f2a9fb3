/*
 * Pairs a prompt and result code with an optional top user; every field is nullable and mutable.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetWeekRankUserInfo(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var topOne: TopUserInfo?
) : Struct
