/*
 * Callbacks for friend changes: adding or removing a friend with optional data, and a new friend
 * request.
 */
package com.dorvinia.cylavik.social_center.event.socialcenter

interface ISocialFriendshipCenterEvent: ISocialCenterEvent {

    /**
     * 用户添加朋友的事件
     */
    fun onSocialEventAddFriends(data:String?)

    /**
     * 用户删除朋友事件
     */
    fun onSocialEventRemoveFriends(data:String?)


    /**
     * 用户申请好友事件
     */
    fun onSocialEventAddFriendRequest()
}
