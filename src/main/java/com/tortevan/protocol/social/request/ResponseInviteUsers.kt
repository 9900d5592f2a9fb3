/*
 * Same shape as ResponseInviteUserToLive plus an Int rcode; every field is nullable, so an absent
 * value arrives as null.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.InviteResult
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseInviteUsers(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var results:MutableList<InviteResult>?,
    @JvmField
    var rcode:Int?
) : Struct
