/*
 * Holds only a nullable Prompt, so no result data comes back with it.
 */
package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseDeleteFriends(@JvmField var prompt: Prompt?) : Struct
