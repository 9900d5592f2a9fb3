/*
 * Wraps an Action in an event that post() sends as a sticky EventBus event, so a subscriber that
 * registers after the post still receives the latest instance.
 */
package com.dorvinia.cylavik.activities.fm.event

import com.dorvinia.cylavik.common.base.models.bean.action.Action
import org.greenrobot.eventbus.EventBus

/**
 * 打开消息邀请页面
 *
 * @property action Action
 */
class OpenInviterMsgEvent(actionData: Action) {
    val action: Action = actionData

    companion object {
        /**
         * Post.
         *
         * @param actionData Action
         */
        fun post(actionData: Action) {
            EventBus.getDefault().postSticky(com.dorvinia.cylavik.activities.fm.event.OpenInviterMsgEvent(actionData))
        }
    }
}
