/*
 * Holds the string event names used for reporting: avatar actions, a chat click from a user info
 * panel, and anchor home outcomes.
 */
package com.dorvinia.cylavik.user.common.report

class UserCobubConfig{
    companion object {
        const val AVATAR_PICS_EVENT = "EVENT_LIVE_AVATAR_PICS"

        const val AVATAR_AT_EVENT = "EVENT_LIVE_AVATAR_AT"

        const val LIVEHOME_USERINFO_CHAT_CLICK_EVENT = "EVENT_LIVE_LIVEHOME_USERINFO_CHAT_CLICK"


        /**
         * The three anchor home success names end in _RESULT, which their constant names leave
         * out.
         */
        const val ANCHORHOME_PRESENTER_SET_SUCCESS_EVENT = "EVENT_LIVE_ANCHORHOME_PRESENTER_SET_SUCCESS_RESULT"

        const val ANCHORHOME_BAN_SUCCESS_EVENT = "EVENT_LIVE_ANCHORHOME_BAN_SUCCESS_RESULT"

        const val ANCHORHOME_KICK_SUCCESS_EVENT = "EVENT_LIVE_ANCHORHOME_KICK_SUCCESS_RESULT"

        const val ANCHORHOME_CONSOLE_ACCEPT_CLICK_EVENT = "EVENT_LIVE_ANCHORHOME_CONSOLE_ACCEPT_CLICK"

    }
}
