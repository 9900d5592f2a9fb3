/*
 * Has the same single nullable Prompt field as ResponseActionForAddFriend, and nothing else.
 */
package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseAddFriends(@JvmField var prompt: Prompt?) : Struct
