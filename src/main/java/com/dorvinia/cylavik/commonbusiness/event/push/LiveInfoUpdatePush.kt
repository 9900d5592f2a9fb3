/*
 * Relays live info updates by wrapping the update payload and posting it on the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveUpdateWrapper
import org.greenrobot.eventbus.EventBus

class LiveInfoUpdatePush(val data: LiveUpdateWrapper) {
    companion object {
        fun post(data: LiveUpdateWrapper) {
            EventBus.getDefault().post(LiveInfoUpdatePush(data))
        }
    }
}
