package com.dorvinia.cylavik.activities_modules.activities.event

import org.greenrobot.eventbus.EventBus

/**
 * Empty marker event; post() sends a new instance to subscribers on the default EventBus.
 */
class OpenNotificationEvent {
    companion object {
        fun post() {
            EventBus.getDefault().post(OpenNotificationEvent())
        }
    }
}
