/*
 * Posts a field-less DeleteFriendEvent on the default EventBus, so subscribers learn only that it
 * happened. JvmStatic lets Java call DeleteFriendEvent.post().
 */
package com.dorvinia.cylavik.user.common.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class DeleteFriendEvent {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun post() {
            BlockTracer2.begin(18537)
            EventBus.getDefault().post(DeleteFriendEvent())
            BlockTracer2.end(18537)
        }
    }
}
