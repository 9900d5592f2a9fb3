/*
 * Posts the unread count as an event to subscribers of the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

class FriendRequestUnreadEvent(val unread: Int) {
    companion object {
        fun post(unread: Int) {
            EventBus.getDefault().post(FriendRequestUnreadEvent(unread))
        }
    }
}
