/*
 * Wraps a CrownUpInfo in an event. The companion post sends it on the default EventBus between
 * tracer enter and exit calls with one id.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.tortevan.protocol.user.bean.CrownUpInfo
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class ShowCrownUpAlertEvent(val crownUpInfo: CrownUpInfo)
{
    companion object {
        /**
         * The parameter is non-null, so callers cannot post an empty alert through this path.
         */
        fun post(crownUpInfo: CrownUpInfo) {
            BlockTracer2.enter(32994)
            EventBus.getDefault().post(
                ShowCrownUpAlertEvent(crownUpInfo)
            )
            BlockTracer2.exit(32994)
        }
    }
}
