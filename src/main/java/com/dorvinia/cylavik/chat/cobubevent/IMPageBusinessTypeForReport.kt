package com.dorvinia.cylavik.chat.cobubevent

/**
 * 消息页面类型(私信/房间) - IM相关的埋点公共字段
 */
enum class IMPageBusinessTypeForReport(val value: String) {
    // 站外页面
    Normal("outside"),

    // 房间页面
    InRoom("room"),
}
