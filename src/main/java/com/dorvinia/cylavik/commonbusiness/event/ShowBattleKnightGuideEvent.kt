/*
 * Wraps a ShowBattleKnightGuideConfig in an event and sends it on the default EventBus through the
 * companion post.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class ShowBattleKnightGuideEvent(val config: ShowBattleKnightGuideConfig)
{
    companion object {
        /**
         * The config is passed by reference, and the data class carries both the show flag and the
         * source.
         */
        fun post(config: ShowBattleKnightGuideConfig) {
            BlockTracer2.enter(32982)
            EventBus.getDefault().post(
                ShowBattleKnightGuideEvent(config)
            )
            BlockTracer2.exit(32982)
        }
    }
}
