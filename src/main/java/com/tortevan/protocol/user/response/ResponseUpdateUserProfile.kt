/*
 * Wraps only a nullable prompt as a mutable public field and adds no other data.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseUpdateUserProfile(
    //提示信息
    @JvmField
    var prompt: Prompt?,
) : Struct
