/*
 * Sends a payload-free signal on the default EventBus, either at once or after a delay.
 */
package com.dorvinia.cylavik.commonbusiness.event

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CrownUpInfoEvent {
    companion object {
        fun post() {
            EventBus.getDefault().post(CrownUpInfoEvent())
        }

        /**
         * Launches in a new main-thread scope, so the call returns at once; after time
         * milliseconds, 1000 by default, a new event is posted.
         */
        fun postDelay(time: Long = 1000) {
            MainScope().launch {
                delay(time)
                EventBus.getDefault().post(CrownUpInfoEvent())
            }
        }
    }
}
