/*
 * Builds NotificationCompat builders for push messages, each routed through one shared step that
 * picks a channel and sets the app icon, tap intent, timestamp, public visibility and high
 * priority. getBestChannelId runs every time a builder is made. On Android O and later it makes
 * sure the default channel exists and picks the listed channel with the highest importance. The
 * public create methods build on each other: first title and text, then a large icon, then a
 * big-picture or big-text style. createFromParams instead applies whichever optional fields a
 * BuildParams carries. Callers get the builder back unposted and can still change it.
 */
package com.zentezo.component.push.lzpushbase.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zentezo.component.push.lzpushbase.R
import app.system.LogUtil
import app.system.SystemUtil

object NotificationBuilders {
    private const val TAG = "PushNotificationManager"

    /** 默认 channelId */
    private const val PUSH_CHANNEL_ID = "lz_channel_default"

    /**
     * 选择一个最适合的 notificationChannelId，默认 channel 不存在时会创建
     */
    fun getBestChannelId(context: Context?): String {
        // Falls back to the default id when the context is null, when the device is below Android
        // O, or when no listed channel has importance above IMPORTANCE_NONE.
        var id = PUSH_CHANNEL_ID
        if (context != null) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var bestImportance: Int = NotificationManager.IMPORTANCE_NONE
                var bestId = PUSH_CHANNEL_ID
                var findDefault = false
                // Keeps the first channel with the strictly highest importance. For example, with
                // the default channel at IMPORTANCE_DEFAULT (3) and another at IMPORTANCE_HIGH
                // (4), the other channel's id is returned. On a tie, whichever channel came first
                // in the list wins.
                for (channel in nm.notificationChannels) {
                    if (channel.id == PUSH_CHANNEL_ID) {
                        findDefault = true
                    }
                    if (channel.importance > bestImportance) {
                        bestImportance = channel.importance
                        bestId = channel.id
                    }
                }
                // The channel list was read before this creation, so a newly created default
                // channel never competes in the scan. When no channels existed, bestImportance
                // stays at IMPORTANCE_NONE and the new default id is returned. Later calls find
                // the channel and skip creation.
                if (!findDefault) {
                    val name = context.getString(R.string.lz_push_channel_name)
                    val channel = NotificationChannel(
                        PUSH_CHANNEL_ID,
                        name,
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                    if (channel.canBypassDnd()) {
                        channel.setBypassDnd(true)
                    }
                    channel.lockscreenVisibility = NotificationCompat.VISIBILITY_SECRET
                    channel.shouldShowLights()
                    channel.enableLights(true)
                    if (channel.canShowBadge()) {
                        channel.setShowBadge(true)
                    }
                    channel.enableVibration(true)
                    nm.createNotificationChannel(channel)
                    LogUtil.log(TAG, "getBestChannelId：create channelId=$PUSH_CHANNEL_ID")
                }
                if (bestImportance != NotificationManager.IMPORTANCE_NONE) {
                    id = bestId
                }
            }
        }
        return id
    }

    /**
     * 创建带公共配置的通知builder
     */
    private fun createConfiguredBuilder(
        context: Context,
        pendingIntent: PendingIntent,
        isOngoing: Boolean,
    ): NotificationCompat.Builder {
        // The channel is resolved again for every builder, so an importance change made in the
        // meantime affects the next notification.
        val channelId = getBestChannelId(context)
        val builder = NotificationCompat.Builder(context, channelId)
        // An exception from the icon lookup is logged and swallowed, and a zero result is ignored.
        // Either way the builder comes back without a small icon, which createFromParams can still
        // set afterwards.
        try {
            val appIcon = SystemUtil.getAppIcon(context)
            if (appIcon != 0) {
                builder.setSmallIcon(appIcon)
            }
        } catch (e: java.lang.Exception) {
            LogUtil.logException(e)
        }
        if (isOngoing) {
            builder.setAutoCancel(false)
            builder.setOngoing(true)
        } else {
            builder.setAutoCancel(true)
            builder.setOngoing(false)
        }
        // The timestamp is taken when the builder is created, not when the notification is posted.
        // Only lights come from the system defaults; sound and vibration are left to the channel
        // or to setSound.
        builder.setContentIntent(pendingIntent)
            .setOnlyAlertOnce(false)
            .setWhen(System.currentTimeMillis())
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        return builder
    }

    /**
     * 创建基础通知builder
     */
    private fun createBaseBuilder(
        context: Context,
        pendingIntent: PendingIntent,
    ): NotificationCompat.Builder {
        // Every public builder goes through this method with isOngoing false.
        return createConfiguredBuilder(context, pendingIntent, isOngoing = false)
    }

    /**
     * 创建通知builder
     */
    fun createNormalBuilder(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        content: String,
    ): NotificationCompat.Builder {
        return createBaseBuilder(context, pendingIntent).setContentTitle(title).setContentText(content)
    }

    /**
     * 创建包含小icon的通知builder
     */
    fun createSmallIconBuilder(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        content: String,
        smallIconBitmap: Bitmap,
    ): NotificationCompat.Builder {
        // The bitmap becomes the large icon shown beside the text. The status-bar small icon still
        // comes from the app icon.
        return createNormalBuilder(context, pendingIntent, title, content).setLargeIcon(smallIconBitmap)
    }

    /**
     * 创建----包含小icon的大图通知
     */
    fun createSmallIconBigPictureBuilder(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        content: String,
        smallIconBitmap: Bitmap,
        bigPicture: Bitmap,
    ): NotificationCompat.Builder {
        // A null bigLargeIcon hides the large icon while the notification is expanded, so it shows
        // only when collapsed. The explicit Bitmap? cast selects the Bitmap overload of
        // bigLargeIcon.
        return createSmallIconBuilder(context, pendingIntent, title, content, smallIconBitmap)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bigPicture).bigLargeIcon(null as Bitmap?))
    }

    /**
     * 创建大图通知
     */
    fun createBigPictureBuilder(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        content: String,
        bigPicture: Bitmap,
    ): NotificationCompat.Builder {
        return createNormalBuilder(context, pendingIntent, title, content)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bigPicture).bigLargeIcon(null as Bitmap?))
    }

    /**
     * 创建特大文字的通知
     */
    fun createBigTextBuilder(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        content: String,
        bigText: String,
    ): NotificationCompat.Builder {

        // The expanded view shows bigText, while the collapsed view keeps content.
        return createBaseBuilder(context, pendingIntent).setContentTitle(title).setContentText(content).setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(bigText),
        )
    }

    /**
     * 创建---包含小icon的特大文字通知
     */
    fun createSmallIconBigTextBuilder(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        content: String,
        smallIconBitmap: Bitmap,
        bigText: String,
    ): NotificationCompat.Builder {
        return createSmallIconBuilder(context, pendingIntent, title, content, smallIconBitmap)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
    }

    /**
     * Optional inputs for createFromParams; any property left null is not applied. As used there,
     * number is set as a small-icon resource id and flags as the notification count.
     */
    class BuildParams {

        /** 接收的小图标资源id */
        var number: Int? = null

        /** 接收的icon */
        var largeIcon: Bitmap? = null

        /** 接收的大图 */
        var bigPicture: Bitmap? = null

        /** 接收大文本 */
        var bigText: String? = null

        /** 接收的数字角标 */
        var flags: Int = 0

        /** 接收的通知分组 */
        var subText: String? = null


        /** 接收的通知声音 */
        var sound: Uri? = null
    }

    /**
     * 根据参数构建builder
     */
    fun createFromParams(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        content: String,
        params: BuildParams,
    ): NotificationCompat.Builder {

        val builder = createBaseBuilder(
            context,
            pendingIntent,
        ).setContentTitle(title).setContentText(content)
        // Only a positive value replaces the app icon chosen in createConfiguredBuilder. A null,
        // zero or negative value keeps that icon.
        params.number?.run {
            if (this > 0) {
                builder.setSmallIcon(this)
            }

        }

        // Here the picture itself is passed as the expanded large icon, unlike the fixed builders
        // above, which pass null.
        params.bigPicture?.let {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(it))
        }
        params.largeIcon?.let {
            builder.setLargeIcon(it)
        }
        // A builder holds one style. When both bigPicture and bigText are given, the big-text
        // style is applied later and is the one that remains.
        params.bigText?.let {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(it))
        }

        params.sound?.let {
            builder.setSound(it)
        }
        // subText is used as the group key rather than shown as text, so notifications built with
        // the same value are grouped together.
        params.subText?.let { builder.setGroup(it) }
        // flags is applied unconditionally, so with its default of 0 the count is set to 0.
        builder.setNumber(params.flags)
        return builder
    }
}
