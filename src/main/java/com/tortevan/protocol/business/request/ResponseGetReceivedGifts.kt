/*
 * Carries a prompt, a list of user gifts, an isLastPage flag and an after string, and every one of
 * them is nullable.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.UserGift
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetReceivedGifts(
    @JvmField var prompt: Prompt?,
    @JvmField var gifts: MutableList<UserGift>?,
    @JvmField var isLastPage: Boolean?,
    @JvmField var after: String?
): Struct
