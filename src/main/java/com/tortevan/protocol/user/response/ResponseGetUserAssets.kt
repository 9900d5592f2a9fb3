/*
 * Bundles a Prompt, an Int rcode, a UserAssets list and an Int maxCacheTime; all four are nullable
 * and mutable.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.UserAssets
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetUserAssets(
  @JvmField var prompt: Prompt?,
  @JvmField var rcode: Int?,
  @JvmField var userAssets: List<UserAssets>?,
  @JvmField var maxCacheTime: Int?
) : Struct
