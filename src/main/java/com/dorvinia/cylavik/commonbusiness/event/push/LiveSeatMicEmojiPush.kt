/*
 * Wraps a mic-emoji payload in its own event class and posts it on the default EventBus, where
 * subscribers match events by their class.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.MicEmojiWrapper
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class LiveSeatMicEmojiPush(val micEmojiWrapper: MicEmojiWrapper) {

    companion object {
        fun post(micEmojiWrapper: MicEmojiWrapper) {
            BlockTracer2.enter(34426)
            EventBus.getDefault().post(LiveSeatMicEmojiPush(micEmojiWrapper))
            BlockTracer2.exit(34426)
        }
    }
}
