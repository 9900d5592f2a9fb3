/*
 * Returns a nullable phone string beside a nullable prompt; this class neither validates nor
 * defaults either field.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseVerifyNewPhone(
    //新手机号
    @JvmField
    var phone: String?,
    //提示信息
    @JvmField
    var prompt: Prompt?,
) : Struct
