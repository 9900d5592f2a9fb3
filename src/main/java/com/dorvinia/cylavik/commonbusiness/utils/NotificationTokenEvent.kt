/*
 * Holds string event names for push notification info acceptance and for token acceptance and
 * refresh results; each value equals its constant's name.
 */
package com.dorvinia.cylavik.commonbusiness.utils

class NotificationTokenEvent {
    companion object {
        const val EVENT_PUBLIC_PUSH_NOTIFICATION_ACCEPT_INFO_RESULT = "EVENT_PUBLIC_PUSH_NOTIFICATION_ACCEPT_INFO_RESULT"
        const val EVENT_PUBLIC_PUSH_NOTIFICATION_TOKEN_ACCEPT_RESULT = "EVENT_PUBLIC_PUSH_NOTIFICATION_TOKEN_ACCEPT_RESULT"
        const val EVENT_PUBLIC_PUSH_NOTIFICATION_TOKEN_REFRESH_RESULT = "EVENT_PUBLIC_PUSH_NOTIFICATION_TOKEN_REFRESH_RESULT"
    }
}
