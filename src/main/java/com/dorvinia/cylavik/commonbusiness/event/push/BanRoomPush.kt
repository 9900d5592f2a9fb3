/*
 * Wraps a string and posts it to default EventBus subscribers of this type.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import org.greenrobot.eventbus.EventBus

class BanRoomPush(val data: String) {
    companion object {
        fun post(data: String) {
            EventBus.getDefault().post(BanRoomPush(data))
        }
    }
}
