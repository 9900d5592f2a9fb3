/*
 * Builds the ongoing notification shown while a live room is running; tapping it opens
 * LiveActivity. On Android O and later it first registers a high-importance channel, then builds
 * the notification against that channel ID. On older versions there is no channel, and the
 * builder's priority is used instead.
 */
package com.dorvinia.cylavik.liveroom.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity

class LiveNotificationUtils {
    companion object {

        @Suppress("MagicNumber")
        fun getMyLiveNotification(context: Context): Notification {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The ID joins the package name, the localized app name and ".live", so a different
            // app name string gives a different channel.
            val CHANNEL_ID =
                    context.packageName + "." + getLocalizedString(R.string.app_name) + ".live"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val CHANNEL_NAME = getLocalizedString(R.string.app_name) + " Live"
                // Creating a channel with an ID that already exists does not add a second one, so
                // running this on every build is allowed.
                notificationManager.createNotificationChannel(
                        NotificationChannel(
                                CHANNEL_ID,
                                CHANNEL_NAME,
                                NotificationManager.IMPORTANCE_HIGH
                        ).apply {
                            description = ""
                        }
                )
            }
            val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            mBuilder.setSmallIcon(R.drawable.ic_stat_notification)
            mBuilder.setContentTitle(getLocalizedString(R.string.app_name))
            mBuilder.setContentText(getLocalizedString(R.string.service_listen_live))
            mBuilder.setWhen(System.currentTimeMillis())
            // The priority applies only below Android O; from O on, the channel's importance
            // decides.
            mBuilder.setPriority(1)
            mBuilder.setOngoing(true)

            val intentMainActivity = Intent(context, LiveActivity::class.java)
            // With FLAG_UPDATE_CURRENT, a repeat call with the same request code and an equal
            // intent reuses the existing PendingIntent. FLAG_IMMUTABLE sets its mutability, which
            // apps targeting Android 12 or later must declare.
            val pendingIntent =
                PendingIntent.getActivity(context,35161, intentMainActivity,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            mBuilder.setContentIntent(pendingIntent)
            return mBuilder.build()
        }
    }
}
