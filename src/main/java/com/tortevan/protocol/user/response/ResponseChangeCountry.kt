/*
 * A response that pairs a nullable Prompt with two nullable integer cool-down values, all three
 * mutable public fields.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseChangeCountry(
        @JvmField var prompt: Prompt?,
        @JvmField var coolDownTime: Int?,
        @JvmField var coolDownTotalDay: Int?) : Struct
