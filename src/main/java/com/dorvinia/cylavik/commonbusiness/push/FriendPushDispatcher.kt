/*
 * Forwards friend and invitation push payloads to event objects. Each String-taking method does
 * nothing on a null payload; otherwise it posts the raw string, unparsed, tagged with a
 * FriendShipType or InvitationStatusType. The guide push takes a non-null UserInteractiveInfo that
 * is already built and posts it unchanged.
 */
package com.dorvinia.cylavik.commonbusiness.push

import app.promote.PromoteEventHelper
import com.dorvinia.cylavik.common.base.events.InvitationStatusChangeEvent
import com.dorvinia.cylavik.common.base.events.InvitationStatusType
import com.dorvinia.cylavik.commonbusiness.event.FriendShipChangeEvent
import com.dorvinia.cylavik.commonbusiness.event.FriendShipType
import com.dorvinia.cylavik.commonbusiness.event.LudoGuidePushEvent
import com.dorvinia.cylavik.commonbusiness.event.UserInteractiveInfo

object FriendPushDispatcher {

    @JvmStatic
    fun postFriendRequest(data: String?) {
        data?.let {
            FriendShipChangeEvent.post(FriendShipType.ADD_FRIEND_REQUEST, data)
        }
    }

    @JvmStatic
    fun postFriendsAdded(data: String?) {
        data?.let {
            // Runs only for a non-null payload, and before the ADD_FRIENDS event is posted, so
            // subscribers see the event after this check has run.
            PromoteEventHelper.checkFriendSuccess()
            FriendShipChangeEvent.post(FriendShipType.ADD_FRIENDS, data)
        }
    }

    @JvmStatic
    fun postFriendsRemoved(data: String?) {
        data?.let {
            FriendShipChangeEvent.post(FriendShipType.REMOVE_FRIENDS, data)
        }
    }

    @JvmStatic
    fun postNewInvitation(data: String?) {
        data?.let {
            InvitationStatusChangeEvent.post(InvitationStatusType.NEW_INVITATION, data)
        }
    }

    @JvmStatic
    fun postLudoGuide(data: UserInteractiveInfo) {
        LudoGuidePushEvent.post(data)
    }
}
