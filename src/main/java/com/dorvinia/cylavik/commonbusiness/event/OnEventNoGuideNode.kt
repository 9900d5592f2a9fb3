/*
 * Payload-free event. The companion post creates a fresh instance and sends it on the default
 * EventBus, so subscribers react to its type alone.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class OnEventNoGuideNode
{
    companion object
    {
        fun post() {
            BlockTracer2.enter(31828)
            EventBus.getDefault().post(
                OnEventNoGuideNode()
            )
            BlockTracer2.exit(31828)
        }
    }
}
