/*
 * Exposes three distinct integer action codes, for starting loading, stopping loading and showing
 * a toast, through companion getters that wrap each read in BlockTracer2 begin and end calls with
 * fixed ids.
 */
package com.zalnera.common.mvvm.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class ActionEvent {

    companion object {
        /**
         * Values 1, 2 and 3 differ, so a receiver can tell the events apart by comparing codes
         * alone.
         */
        private val startLoadingEvent:Int = 0x1
        private val stopLoadingEvent:Int= 0x2
        private val toastEvent:Int= 0x3

        val ACTION_EVENT_START_LOADING: Int get() {
            BlockTracer2.begin(17040)
            return startLoadingEvent.apply {
                BlockTracer2.end(17040)
            }
        }

        val ACTION_EVENT_STOP_LOADING: Int get() {
            BlockTracer2.begin(17041)
            return stopLoadingEvent.apply {
                BlockTracer2.end(17041)
            }
        }

        val ACTION_EVENT_TOAST: Int get() {
            BlockTracer2.begin(17042)
            return toastEvent.apply {
                BlockTracer2.end(17042)
            }
        }
    }
}
