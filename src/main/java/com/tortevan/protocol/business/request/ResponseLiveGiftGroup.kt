/*
 * Carries a prompt, a gift groups object and a dataMd5 string as a Struct, and each of them may be
 * null.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.LiveGiftGroups
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseLiveGiftGroup(
    @JvmField var prompt: Prompt?,
    @JvmField var giftGroupsData: LiveGiftGroups?,
    @JvmField var dataMd5: String?
): Struct
