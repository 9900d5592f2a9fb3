/*
 * Maps an Int code to a FriendRequestsType: 1 gives CONTACT, 2 gives OPPOSITE_SEX, and any other
 * value, such as 0 or -1, gives ALL.
 */
package app.friendship

import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType

fun Int.toFriendRequestsType(): FriendRequestsType =
    when (this) {
        1 -> FriendRequestsType.CONTACT
        2 -> FriendRequestsType.OPPOSITE_SEX
        else -> FriendRequestsType.ALL
    }
