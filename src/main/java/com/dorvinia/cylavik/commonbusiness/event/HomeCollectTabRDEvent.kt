/*
 * Posts the collect tab's red-dot value as an event on the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

class HomeCollectTabRDEvent(val redDot: Int) {
    companion object {
        fun post(redDot: Int) {
            EventBus.getDefault().post(HomeCollectTabRDEvent(redDot))
        }
    }
}
