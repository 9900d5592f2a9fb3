/*
 * Delivers the outcome of a seat application over the default EventBus, and post wraps and sends
 * even a null result.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveApplyOnSeatResult
import org.greenrobot.eventbus.EventBus

class LiveApplyOnSeatResultPush(val data: LiveApplyOnSeatResult?) {
    companion object {
        fun post(data: LiveApplyOnSeatResult?) {
            EventBus.getDefault().post(LiveApplyOnSeatResultPush(data))
        }
    }
}
