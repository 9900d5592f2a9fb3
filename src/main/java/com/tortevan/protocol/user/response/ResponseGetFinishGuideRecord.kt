/*
 * Pairs a nullable Prompt with a nullable list of FinishGuideRecord entries in one Struct
 * response.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.FinishGuideRecord
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetFinishGuideRecord(
  @JvmField var prompt: Prompt?,
  @JvmField var records: List<FinishGuideRecord>?
) : Struct
