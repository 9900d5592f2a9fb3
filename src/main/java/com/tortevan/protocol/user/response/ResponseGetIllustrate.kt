/*
 * Carries a Prompt plus two separate nullable strings, text and warnText, as one Struct.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetIllustrate(
  @JvmField var prompt: Prompt?,
  @JvmField var text: String?,
  @JvmField var warnText: String?
) : Struct
