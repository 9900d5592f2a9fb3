/*
 * Carries a nullable Prompt and a nullable list of plain reason strings as a Struct.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetReasonList(
  @JvmField var prompt: Prompt?,
  @JvmField var reasonList: List<String>?
) : Struct
