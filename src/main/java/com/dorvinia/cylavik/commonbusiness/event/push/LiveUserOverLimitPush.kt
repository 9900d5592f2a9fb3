/*
 * Wraps an over-limit payload, which may be null, in its own event class and posts it on the
 * default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveUserOverLimit
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveUserOverLimitPush(val data: LiveUserOverLimit?) {

    companion object {
        fun post(data: LiveUserOverLimit?) {
            BlockTracer2.enter(34450)
            // A null payload is posted as it is.
            EventBus.getDefault().post(LiveUserOverLimitPush(data))
            BlockTracer2.exit(34450)
        }
    }
}
