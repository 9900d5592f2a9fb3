/*
 * Posts an event carrying the integer from value to subscribers of the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

class FirstSocialRewardsEvent(val from: Int) {
    companion object {
        fun post(from: Int) {
            EventBus.getDefault().post(FirstSocialRewardsEvent(from))
        }
    }
}
