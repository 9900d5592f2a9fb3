package com.dorvinia.cylavik.chat.cobubevent

/**
 * 页面数据上报埋点: 元素名称
 */
enum class HomeActivityBusinessElementName(val value: String) {
    // 私聊列表页 - 用户昵称
    Conversation("用户昵称"),

    // 私聊页 - 消息
    IMMessage("私聊信息"),

    // 点击每日首次页面 - 图片
    ActivityBusinessCover("点击每日首次弹窗"),

    // 关闭 - 点击关闭按钮
    CloseActivityBusiness("关闭"),
}
