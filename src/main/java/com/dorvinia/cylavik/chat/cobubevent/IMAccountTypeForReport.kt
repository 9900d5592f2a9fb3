package com.dorvinia.cylavik.chat.cobubevent

/**
 * IM5账号类型 - IM相关的埋点公共字段
 */
enum class IMAccountTypeForReport(val value: String) {
    // 其他账号
    Normal("common"),

    // 官方账号
    Official("official"),
}
