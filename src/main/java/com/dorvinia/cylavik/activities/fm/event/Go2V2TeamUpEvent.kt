package com.dorvinia.cylavik.activities.fm.event

import com.dorvinia.cylavik.common.base.models.bean.action.Action
import org.greenrobot.eventbus.EventBus

/**
 * Go 2V2 teamUp event.
 * @property action Action
 */
class Go2V2TeamUpEvent(actionData: Action) {
    val action: Action = actionData

    companion object {
        /**
         * Post.
         *
         * @param actionData Action
         */
        fun post(actionData: Action) {
            // Sticky: EventBus keeps the latest instance and delivers it to subscribers that
            // register after this post.
            EventBus.getDefault().postSticky(com.dorvinia.cylavik.activities.fm.event.Go2V2TeamUpEvent(actionData))
        }
    }
}
