/*
 * Wraps a non-null seat-invite payload in its own event class and posts it on the default EventBus
 * for subscribers to that class.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveInviteUserOnSeat
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveSeatInvitePush(val data: LiveInviteUserOnSeat) {
    companion object {
        fun post(data: LiveInviteUserOnSeat) {
            BlockTracer2.enter(34044)
            EventBus.getDefault().post(LiveSeatInvitePush(data))
            BlockTracer2.exit(34044)
        }
    }
}
