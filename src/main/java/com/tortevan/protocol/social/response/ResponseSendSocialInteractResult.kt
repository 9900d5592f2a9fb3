package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 发送社交互动项回复
 * prompt	Prompt	错误消息提示信息
 * data	String	返回需要的内容
 */
data class ResponseSendSocialInteractResult(
    @JvmField var prompt: Prompt?,
    @JvmField var data: String?
) : Struct
