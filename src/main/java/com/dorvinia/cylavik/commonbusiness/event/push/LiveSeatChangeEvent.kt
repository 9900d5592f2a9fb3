/*
 * Wraps a seat payload in its own event class and posts it on the default EventBus, so subscribers
 * to that class receive it.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveSeatChangeEvent(val liveSeatWrapper: LiveSeatWrapper) {
    companion object {
        fun post(liveSeatWrapper: LiveSeatWrapper) {
            BlockTracer2.enter(34041)
            // Enter and exit use the same id and bracket only the post.
            EventBus.getDefault().post(LiveSeatChangeEvent(liveSeatWrapper))
            BlockTracer2.exit(34041)
        }
    }
}
