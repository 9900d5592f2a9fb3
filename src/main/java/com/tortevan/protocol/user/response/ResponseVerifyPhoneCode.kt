package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

//校验手机验证码的响应包
data class ResponseVerifyPhoneCode(
    //提示信息
    @JvmField
    var prompt: Prompt?,
    //手机号的token
    @JvmField
    var token: String?,
) : Struct
