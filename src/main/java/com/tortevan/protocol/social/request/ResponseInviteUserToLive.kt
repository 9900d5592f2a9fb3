/*
 * Carries a prompt and a list of InviteResult entries as one Struct value; either may be null, so
 * check before use.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.InviteResult
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseInviteUserToLive (
                                     @JvmField
                                     var prompt: Prompt?,
                                     @JvmField
                                     var results:MutableList<InviteResult>?,
) : Struct
