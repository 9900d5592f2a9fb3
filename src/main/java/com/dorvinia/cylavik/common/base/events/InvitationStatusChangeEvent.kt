/*
 * Wraps an invitation status change and its optional payload string in an event, then posts it on
 * the default EventBus to whatever subscribers are registered.
 */
package com.dorvinia.cylavik.common.base.events

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class InvitationStatusChangeEvent(val type: InvitationStatusType, val data: String?) {

    companion object {
        fun post(type: InvitationStatusType, data: String?) {
            BlockTracer2.start(5721)
            EventBus.getDefault().post(
                InvitationStatusChangeEvent(type, data)
            )
            BlockTracer2.end(5721)
        }
    }
}
