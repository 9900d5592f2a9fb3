package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 创建/登录游客账号
 */
data class ResponseCreateOrLoginVisitorAccount(
        @JvmField var prompt: Prompt?,
        @JvmField var sessionKey: String? /** 会话Key */,
        @JvmField var userId: String? /** 用户ID */,
        @JvmField var shouldGotoDeepLink: Boolean? /** 是否跳转深层链接 */,
        @JvmField var msg: String? /** 消息 */,
        @JvmField var registered: Boolean? /** 是否已注册 */) : Struct
