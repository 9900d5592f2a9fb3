/*
 * Wraps a user-role payload in its own event class and posts it on the default EventBus for
 * subscribers to that class.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveUserRoleWrapper
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveUserRolePush(val data: LiveUserRoleWrapper) {
    companion object {
        fun post(data: LiveUserRoleWrapper) {
            BlockTracer2.enter(34995)
            EventBus.getDefault().post(LiveUserRolePush(data))
            BlockTracer2.exit(34995)
        }
    }
}
