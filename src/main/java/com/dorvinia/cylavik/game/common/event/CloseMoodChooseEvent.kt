/*
 * Posts a new, data-free CloseMoodChooseEvent on the default EventBus, so subscribers react to its
 * type alone.
 */
package com.dorvinia.cylavik.game.common.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import org.greenrobot.eventbus.EventBus

class CloseMoodChooseEvent {
    companion object {
        fun post() {
            BlockTracer2.enter(67916)
            EventBus.getDefault().post(CloseMoodChooseEvent())
            BlockTracer2.exit(67916)
        }
    }
}
