/*
 * Relays room-entry notices: post wraps the notices wrapper and sends it to default EventBus
 * subscribers.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.EnterNoticesWrapper
import org.greenrobot.eventbus.EventBus

class LiveEnterRoomPush(val data: EnterNoticesWrapper) {
    companion object {
        fun post(data: EnterNoticesWrapper) {
            EventBus.getDefault().post(LiveEnterRoomPush(data))
        }
    }
}
