/*
 * Pairs a nullable prompt with a nullable token string, so callers must null-check the token
 * first.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseVerifyOldPhoneCode(
    //提示信息
    @JvmField
    var prompt: Prompt?,
    //当前手机验证成功的token
    @JvmField
    var token: String?,
) : Struct
