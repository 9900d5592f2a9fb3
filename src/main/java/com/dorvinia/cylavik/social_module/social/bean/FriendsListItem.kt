/*
 * A multitype list item that wraps a single FriendInfo.
 */
package com.dorvinia.cylavik.social_module.social.bean

import com.tortevan.protocol.social.bean.FriendInfo
import me.drakeet.multitype.Item

class FriendsListItem(val friendInfo: FriendInfo) : Item {
}
