/*
 * Wraps an online-user payload in its own event class and posts it on the default EventBus, where
 * subscribers pick events by class.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.common.OnLineUserWrapper
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveOnlineUserPush(val data: OnLineUserWrapper) {
    companion object {
        fun post(data: OnLineUserWrapper) {
            BlockTracer2.enter(33998)
            // The post runs between enter and exit calls that share one id.
            EventBus.getDefault().post(LiveOnlineUserPush(data))
            BlockTracer2.exit(33998)
        }
    }
}
