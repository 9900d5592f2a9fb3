/*
 * Posts a FriendShipType together with an optional string payload to default EventBus subscribers;
 * data may be null.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

class FriendShipChangeEvent(
    val type: FriendShipType,
    val data: String?
) {
    companion object {
        fun post(type: FriendShipType, data: String?) {
            EventBus.getDefault().post(FriendShipChangeEvent(type, data))
        }
    }
}
