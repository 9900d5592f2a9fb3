/*
 * Event carrying PartyClaimSendPieceData. The companion post wraps the data and sends it on the
 * default EventBus between matching tracer calls.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.bean.PartyClaimSendPieceData
import org.greenrobot.eventbus.EventBus

class PartyPieceClaimSendEvent(val data: PartyClaimSendPieceData)
{
    companion object
    {
        // Each call builds a new event, so two posts with the same data still reach subscribers as
        // separate events.
        fun post(data: PartyClaimSendPieceData) {
            BlockTracer2.enter(31913)
            EventBus.getDefault().post(
                PartyPieceClaimSendEvent(data)
            )
            BlockTracer2.exit(31913)
        }
    }
}
