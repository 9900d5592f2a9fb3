/*
 * Delivers a seat application through the default EventBus, and a null payload is posted as it is.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveApplyOnSeatInfo
import org.greenrobot.eventbus.EventBus

class LiveApplyOnSeatPush(val data: LiveApplyOnSeatInfo?) {
    companion object {
        fun post(data: LiveApplyOnSeatInfo?) {
            EventBus.getDefault().post(LiveApplyOnSeatPush(data))
        }
    }
}
