/*
 * A response that carries only a nullable Prompt, which @JvmField exposes as a public Java field.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseBatchRemoveGoodsNewlyObtainedTag(
        @JvmField var prompt: Prompt?) : Struct
