/*
 * Wraps a badge-notification payload, which may be null, in its own event class and posts it on
 * the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveBadgeNotificationsWrapper
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveRoomBadgeNotificationPush(val data: LiveBadgeNotificationsWrapper?) {

    companion object {
        fun post(data: LiveBadgeNotificationsWrapper?) {
            BlockTracer2.enter(34016)
            // A null payload is still posted, so subscribers must check data before use.
            EventBus.getDefault().post(LiveRoomBadgeNotificationPush(data))
            BlockTracer2.exit(34016)
        }
    }
}
