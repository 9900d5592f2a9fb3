/*
 * Carries a prompt, a description and a list of gift products as a Struct; the list and each of
 * its elements may be null.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.LiveGiftProduct
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetBoxGiftById(
    @JvmField var prompt: Prompt?,
    @JvmField var gifts: MutableList<LiveGiftProduct?>?,
    @JvmField var desc: String?
): Struct
