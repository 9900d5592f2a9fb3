package com.dorvinia.cylavik.activities.fm.event

import com.dorvinia.cylavik.common.base.models.bean.action.Action
import org.greenrobot.eventbus.EventBus

/**
 * 跳往VIP房间的事件
 *
 * @property action Action
 * @property groupId String
 */
class GoVIPRoomEvent(actionData: Action, val groupId: String) {
    val action: Action = actionData

    companion object {
        /**
         * Post.
         *
         * @param actionData Action
         * @param groupId String
         */
        fun post(actionData: Action, groupId: String) {
            // Sticky post: EventBus keeps the latest instance, so a subscriber registering later
            // still receives the action and groupId.
            EventBus.getDefault().postSticky(com.dorvinia.cylavik.activities.fm.event.GoVIPRoomEvent(actionData, groupId))
        }
    }
}
