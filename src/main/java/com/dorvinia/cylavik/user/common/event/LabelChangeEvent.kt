/*
 * Posts a field-less LabelChangeEvent on the default EventBus, so subscribers learn only that it
 * happened. JvmStatic lets Java call LabelChangeEvent.post().
 */
package com.dorvinia.cylavik.user.common.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class LabelChangeEvent {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun post() {
            BlockTracer2.begin(18744)
            EventBus.getDefault().post(LabelChangeEvent())
            BlockTracer2.end(18744)
        }
    }
}
