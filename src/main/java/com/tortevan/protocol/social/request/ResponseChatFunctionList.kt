/*
 * Pairs a nullable Prompt with a nullable ChatFunction list; @JvmField exposes both as public Java
 * fields.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.ChatFunction
import com.zentezo.quasafen.lthrift.Struct

data class ResponseChatFunctionList(
    @JvmField var prompt: Prompt?,
    @JvmField var chatFunctions: List<ChatFunction>?
):Struct
