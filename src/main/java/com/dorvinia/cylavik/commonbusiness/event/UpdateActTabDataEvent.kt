/*
 * Payload-free event. The companion post sends a new instance on the default EventBus, and
 * subscribers match on the type alone.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class UpdateActTabDataEvent
{
    companion object
    {
        fun post() {
            BlockTracer2.enter(33330)
            EventBus.getDefault().post(
                UpdateActTabDataEvent()
            )
            BlockTracer2.exit(33330)
        }
    }
}
