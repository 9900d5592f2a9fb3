/*
 * Carries a nullable Prompt, a nullable list of BindReward entries and a free-form extra string as
 * one Struct.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.BindReward
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetBindRewardList(
  @JvmField var prompt: Prompt?,
  @JvmField var rewards: List<BindReward>?,
  @JvmField var extra: String?
) : Struct
