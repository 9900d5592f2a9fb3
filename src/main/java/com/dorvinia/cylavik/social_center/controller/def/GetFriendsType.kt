package com.dorvinia.cylavik.social_center.controller.def

/**
 * 删除好友/获取好友关系
 */
enum class GetFriendsType {
    /**
     * Each value names the source the friend list comes from.
     */
    FACEBOOK,       //获取FB好友
    FUNBOX,         //从funbox获取好友
    RECENT,         //最近获取到的联系人
}
