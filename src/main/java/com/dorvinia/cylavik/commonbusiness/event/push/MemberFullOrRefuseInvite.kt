/*
 * Wraps a Prompt payload in its own event class and posts it on the default EventBus, so
 * subscribers can tell it apart from other prompts.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.common.Prompt
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class MemberFullOrRefuseInvite(val data: Prompt) {
    companion object {
        fun post(data: Prompt) {
            BlockTracer2.enter(35440)
            EventBus.getDefault().post(MemberFullOrRefuseInvite(data))
            BlockTracer2.exit(35440)
        }
    }
}
