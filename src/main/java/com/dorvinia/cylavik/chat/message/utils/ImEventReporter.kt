package com.dorvinia.cylavik.chat.message.utils

import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker

/**
 * IM 事件上报工具类
 *
 * 提供统一的 IM 连接相关事件上报方法
 */
object ImEventReporter {
    /** The same object, for the Java callers that reach it through instance. */
    @JvmField
    val instance: ImEventReporter = this
    
    private const val IM_LOGIN_EVENT = "EVENT_PIWAN_IM_LOGIN"
    private const val CHAT_MESSAGE_EVENT = "EVENT_PIWAN_CHAT_MESSAGE"
    
    /**
     * 上报 IM 登录事件
     * @param errorType 错误类型
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun reportLoginEvent(errorType: Int, errorCode: Int, errorMsg: String?) {
        // Network state is read at report time and sent as the string "true" or "false". A null
        // errorMsg is sent as the text "null", so every key is always present.
        RDSAgent.postEvent(
            IM_LOGIN_EVENT,
            mapOf(
                "connect" to if (NetworkChecker.isNetworkConnected(AppContext.getContext())) "true" else "false",
                "errorType" to errorType,
                "errorCode" to errorCode,
                "errorMsg" to (errorMsg ?: "null")
            )
        )
    }
    
    /**
     * 上报聊天消息事件
     * @param errorType 错误类型
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun reportChatMessageEvent(errorType: Int, errorCode: Int, errorMsg: String?) {
        // This event has the same payload shape as the login event and differs only in its name.
        RDSAgent.postEvent(
            CHAT_MESSAGE_EVENT,
            mapOf(
                "connect" to if (NetworkChecker.isNetworkConnected(AppContext.getContext())) "true" else "false",
                "errorType" to errorType,
                "errorCode" to errorCode,
                "errorMsg" to (errorMsg ?: "null")
            )
        )
    }
}
