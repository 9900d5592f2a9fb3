/*
 * Wraps a warning string in its own event class and posts it on the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class WarnRoomPush(val data: String) {
    companion object {
        fun post(data: String) {
            BlockTracer2.enter(35580)
            // The post runs between enter and exit calls that share one id.
            EventBus.getDefault().post(WarnRoomPush(data))
            BlockTracer2.exit(35580)
        }
    }
}
