package com.dorvinia.cylavik.commonbusiness.event

/**
 * 好友关系变化类型 - 0:主动添加好友, 1: 添加好友, 2: 删除好友
 */
enum class FriendShipType {
    /**
     * Ordinals follow declaration order (0, 1, 2), so reordering entries changes them.
     */
    ADD_FRIEND_REQUEST,     //主动添加好友
    ADD_FRIENDS,            //添加好友
    REMOVE_FRIENDS,         //删除好友
}
