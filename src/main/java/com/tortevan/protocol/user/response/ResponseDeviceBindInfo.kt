/*
 * A response that bundles a Prompt with device binding flags, some typed as Int and others as
 * Boolean. Every field is nullable, so readers must handle null as its own case.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseDeviceBindInfo(
        @JvmField var prompt: Prompt?,
        @JvmField var isBind: Int?,
        @JvmField var uniqueKey: String?,
        @JvmField var onlyBindGuest: Int?,
        @JvmField var isReview: Int?,
        @JvmField var isguest: Boolean?,
        @JvmField var showGuestLogin: Boolean? /**是否有显示游客账号登录入口 false 不显示 true 显示*/,
        @JvmField var showPhoneLogin: Boolean?) : Struct
