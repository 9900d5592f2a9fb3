/*
 * Holds only a nullable prompt, exposed as a public mutable field through @JvmField.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseUnBindPlatform(
    //提示信息
    @JvmField
    var prompt: Prompt?,
) : Struct
