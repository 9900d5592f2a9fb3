/*
 * Broadcasts a payload-free signal on the default EventBus to its subscribers.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

class ABTestEvent {
    companion object {
        fun post() {
            EventBus.getDefault().post(ABTestEvent())
        }
    }
}
