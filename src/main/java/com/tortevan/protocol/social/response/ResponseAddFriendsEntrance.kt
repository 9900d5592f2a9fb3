/*
 * Bundles display strings, an unread counter and a Long timestamp with a prompt; nullable fields
 * let a missing value differ from zero.
 */
package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseAddFriendsEntrance(
    @JvmField
    var avatar:String?,
    @JvmField
    var title:String?,
    @JvmField
    var unreadCount:Int?,
    @JvmField
    var lastMsgTimeStamp:Long?,
    @JvmField
    var prompt: Prompt?
): Struct
