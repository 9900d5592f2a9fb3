/*
 * Pairs a nullable Prompt with nullable PlatformInfo entries; @JvmField exposes both as plain Java
 * fields.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.PlatformInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetPlatformInfo(
  @JvmField var prompt: Prompt?,
  @JvmField var platformInfos: List<PlatformInfo>?
) : Struct
