/*
 * Response message returning a Prompt and a group identifier string, both nullable.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseCreateVipMatchGroup(@JvmField var prompt: Prompt?, @JvmField var groupId: kotlin.String?) : Struct
