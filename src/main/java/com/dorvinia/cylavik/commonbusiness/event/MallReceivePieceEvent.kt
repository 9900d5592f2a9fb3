/*
 * Event wrapping MallReceivePieceData. The companion post builds a new instance and sends it on
 * the default EventBus. The data stays replaceable after creation, and each replacement runs
 * through a traced setter.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.bean.MallReceivePieceData
import org.greenrobot.eventbus.EventBus

class MallReceivePieceEvent(data: MallReceivePieceData)
{
    /**
     * Every reassignment goes through the custom setter, which brackets the store with tracer
     * enter and exit calls that share one id.
     */
    var data = data
        set(value) {
            BlockTracer2.enter(31817)
            field = value
            BlockTracer2.exit(31817)
        }

    companion object {
        /**
         * Sends the event synchronously through EventBus.getDefault(), so each caller shares the
         * same default bus.
         */
        fun post(data: MallReceivePieceData)
        {
            BlockTracer2.enter(31803)
            EventBus.getDefault().post(
                MallReceivePieceEvent(data)
            )
            BlockTracer2.exit(31803)
        }
    }
}
