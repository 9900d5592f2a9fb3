package com.dorvinia.cylavik.social_module.social.view.adapter

/**
 * Tells an OnItemClickListener which part of a list item was tapped.
 */
enum class ClickType {
    USER_DATA,  //进入个人资料卡片
    JOIN,   //加入Ta
    CHAT,   //去聊天
    ADD_FRIEND,  //添加好友
    FOLLOW_FANS //关注 粉丝 好友更多
}
