package com.dorvinia.cylavik.chat.cobubevent

/**
 * 私聊 页面数据上报埋点
 */
enum class HomeActivityBusinessPageType(val value: String) {
    // 私聊
    PrivateChat("im"),

    // 活动
    HomeActivityBusiness("activity"),
}
