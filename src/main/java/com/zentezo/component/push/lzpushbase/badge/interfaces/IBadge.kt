package com.zentezo.component.push.lzpushbase.badge.interfaces

import android.app.Notification
import android.content.Context

/** A launcher's way of showing the unread count on the app icon. */
interface IBadge {
    fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean

    fun isSupport(context: Context?): Boolean
}
