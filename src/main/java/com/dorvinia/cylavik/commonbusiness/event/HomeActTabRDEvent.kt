/*
 * Posts the activity tab's red-dot value as an event on the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

/**
 * 活动tab的未读推送
 */
class HomeActTabRDEvent(val redDot: Int) {
    companion object {
        fun post(redDot: Int) {
            EventBus.getDefault().post(HomeActTabRDEvent(redDot))
        }
    }
}
