/*
 * Event carrying an integer origin. The companion post wraps that value and sends it on the
 * default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class RedDotEvent(val from: Int)
{
    companion object
    {
        // Any integer is accepted as given.
        fun post(from: Int) {
            BlockTracer2.enter(32309)
            EventBus.getDefault().post(
                RedDotEvent(from)
            )
            BlockTracer2.exit(32309)
        }
    }
}
