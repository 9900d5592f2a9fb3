/*
 * Holds only a nullable Prompt, so this reply carries no other data.
 */
package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseActionForAddFriend(@JvmField var prompt: Prompt?) : Struct
