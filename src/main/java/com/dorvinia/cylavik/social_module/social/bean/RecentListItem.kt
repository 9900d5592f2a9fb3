/*
 * A list item for a SocialUserInfo whose friendStatus can change later and starts as
 * FriendStatus.NOT_ADD_FRIENDING.
 */
package com.dorvinia.cylavik.social_module.social.bean

import com.tortevan.protocol.social.bean.SocialUserInfo
import me.drakeet.multitype.Item

class RecentListItem(val userInfo: SocialUserInfo, var friendStatus: Int = FriendStatus.NOT_ADD_FRIENDING) : Item {
}
