/*
 * Holds a Prompt, a list of BackpackGroup entries and a performanceId string; as a data class,
 * equality compares all three.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.BackpackGroup
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetUserBackpackGroup(
  @JvmField var prompt: Prompt?,
  // 分组背包
  @JvmField var backpackGroups: List<BackpackGroup>?,
  @JvmField var performanceId: String?
) : Struct
