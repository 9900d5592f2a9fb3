/*
 * Posts a room-rank payload, which may be null, on the default EventBus inside its own event
 * class, so subscribers can select it by type.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveRoomRankInfoWrapper
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveRoomRankInfoPush(val data: LiveRoomRankInfoWrapper?) {

    companion object {
        fun post(data: LiveRoomRankInfoWrapper?) {
            BlockTracer2.enter(34023)
            // Null data is posted unchanged.
            EventBus.getDefault().post(LiveRoomRankInfoPush(data))
            BlockTracer2.exit(34023)
        }
    }
}
