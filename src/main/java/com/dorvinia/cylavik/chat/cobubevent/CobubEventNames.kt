/*
 * Holds the string event names for push reminder exposure, close and begin, in-room chat clicks,
 * IM guide clicks and arrival results, in-room IM exposure and clicks, and PPAL message and click
 * events. Each is a compile-time constant.
 */
package com.dorvinia.cylavik.chat.cobubevent

object CobubEventNames {
    // 推送提醒曝光
    const val PUSH_REMINDER_EXPOSURE = "EVENT_PUSH_REMINDER_EXPOSURE"

    const val PUSH_REMINDER_CLOSE = "EVENT_PUSH_REMINDER_CLOSE"

    const val PUSH_REMINDER_BEGIN = "EVENT_PUSH_REMINDER_BEGIN"

    const val CHAT_INROOM_CLICK = "EVENT_CHAT_INROOM_CLICK"

    const val MY_IM_GUIDE_CLICK = "EVENT_MY_IM_GUIDE_CLICK"

    const val MY_IM_GUIDE_ARRIVAL_RESULT = "EVENT_MY_IM_GUIDE_ARRVIAL_RESULT"

    const val MY_IM_INROOM_EXPOSURE = "EVENT_MY_IM_INROOM_EXPOSURE"

    const val MY_IM_INROOM_CLICK = "EVENT_MY_IM_INROOM_CLICK"

    // ppal私信成功发送
    const val PPAL_MESSAGE_SUCCESS_RESULT = "EVENT_PPAL_MESSAGE_SUCCESS_RESULT"

    const val PPAL_INROOM_CLICK = "EVENT_PPAL_INROOM_CLICK"

}
