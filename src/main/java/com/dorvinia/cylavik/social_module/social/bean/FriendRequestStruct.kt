/*
 * Holds one page of friend requests, whether it restarts the list, and whether more pages follow.
 */
package com.dorvinia.cylavik.social_module.social.bean

import com.tortevan.protocol.social.bean.AddFriendInfo

data class FriendRequestStruct(
    val isRefresh: Boolean,
    val data: List<AddFriendInfo>?,
    val isLastPage: Boolean?
)
