package com.zentezo.component.push.lzpushbase.notification.config

/** How push notifications look: small icon, badge count, and the channel they are posted on. */
class PushNotificationConfig {
    /** Drawable id of the status-bar icon; 0 or less leaves the default. */
    var smallIcon: Int? = null

    /** Whether each notification adds to the launcher badge. */
    var openBadge: Boolean = false

    /** The notification channel's id and user-visible name; empty ones get the SDK's defaults. */
    var channelDefault: String? = null

    var channelName: String? = null
}
