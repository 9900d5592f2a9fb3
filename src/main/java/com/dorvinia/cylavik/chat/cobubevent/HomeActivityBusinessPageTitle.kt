package com.dorvinia.cylavik.chat.cobubevent

/**
 * 私聊 页面数据上报埋点
 */
enum class HomeActivityBusinessPageTitle(val value: String) {
    // 对应私聊列表页 - 基线埋点上报
    Conversation("聊天列表"),

    // 对应私聊页 - 基线埋点上报
    PrivateChat("私聊页"),

    // 对应每日首次弹窗活动 - 基线埋点上报
    HomeActivityBusiness("每日首次弹窗")
}
