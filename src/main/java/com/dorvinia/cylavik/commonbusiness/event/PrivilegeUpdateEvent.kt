/*
 * Payload-free event. The companion post sends a new instance on the default EventBus, and
 * subscribers match on the type alone.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class PrivilegeUpdateEvent
{
    companion object  {

        fun post()
        {
            BlockTracer2.enter(32289)
            EventBus.getDefault().post(
                PrivilegeUpdateEvent()
            )
            BlockTracer2.exit(32289)
        }


    }
}
