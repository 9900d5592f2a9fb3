/*
 * Forwards a raw, nullable string payload on the default EventBus without parsing it.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class UserAssetsChangedPushEvent(val data: String?)
{
    companion object
    {
        // A null payload is posted as it is, so subscribers must check it before reading.
        fun post(data: String?) {
            BlockTracer2.enter(33338)
            EventBus.getDefault().post(
                UserAssetsChangedPushEvent(data)
            )
            BlockTracer2.exit(33338)
        }
    }
}
