/*
 * Carries a follow-count wrapper to default EventBus subscribers of this class, and post builds
 * the event and sends it.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveRecentFollowCountWrapper
import org.greenrobot.eventbus.EventBus

class IncreaseOfFansPush(val liveRecentFollowCountWrapper: LiveRecentFollowCountWrapper?) {
    companion object {
        /**
         * A null wrapper is still posted, so subscribers must handle null.
         */
        fun post(liveRecentFollowCountWrapper: LiveRecentFollowCountWrapper?) {
            EventBus.getDefault().post(IncreaseOfFansPush(liveRecentFollowCountWrapper))
        }
    }
}
