/*
 * Carries a prompt, a list of gift counts and a dataMd5 string as a Struct, and each of them may
 * be null.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.LiveGiftCount
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseLiveGiftCountList(
    @JvmField var prompt: Prompt?,
    @JvmField var counts: MutableList<LiveGiftCount>?,
    @JvmField var dataMd5: String?
): Struct
