/*
 * Posts a payload-free event on the default EventBus to its subscribers.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

class DeleteMyFriendEvent {
    companion object {
        fun post() {
            EventBus.getDefault().post(DeleteMyFriendEvent())
        }
    }
}
