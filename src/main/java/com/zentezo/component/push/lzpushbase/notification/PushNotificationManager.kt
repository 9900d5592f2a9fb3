/*
 * Posts push notifications built from a PushNotificationBean, and reads or opens the app's
 * notification channel settings. sendNotification checks the bean and collects its big-image and
 * right-icon URLs for NotificationBitmapUtil. It writes each downloaded bitmap back into the bean,
 * and only in the finish callback calls showNotification. showNotification builds the click
 * PendingIntent, assembles the notification through NotificationBuilders, applies the badge count
 * and posts it. The channel helpers scan the app's channels only on Android 8.0 and above, and
 * return null or -1 when nothing matches.
 */
package com.zentezo.component.push.lzpushbase.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import com.zentezo.component.push.lzpushbase.badge.BadgeImpl
import com.zentezo.component.push.lzpushbase.notification.bean.PushNotificationBean
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import app.system.LogUtil
import util.PendingIntentUtil
import app.system.SystemUtil

import kotlin.math.abs

object PushNotificationManager {
    const val TAG = "PushNotificationManager"
    //检查是否能展示通知
    private fun isValid(bean: PushNotificationBean): Boolean {
        val clickAction = bean.clickAction
        val title = bean.title
        val content = bean.content
        // All three fields must be non-blank. showNotification uses !! on clickAction, title and
        // content, so it must only run after this returns true.
        if (clickAction.isNullOrBlank() || title.isNullOrBlank() || content.isNullOrBlank()) {
            LogUtil.error(TAG, "sendNotification error clickAction=$clickAction,title=$title,content=$content")
            return false
        }
        return true
    }

    //生成跳转intent
    private fun createPendingIntent(context: Context, clickAction: String, bundle: Bundle?): PendingIntent {
        val intent = Intent()
        // The target is an explicit component in this app's own package, with clickAction as its
        // class name, so clickAction must name an activity class of this app.
        intent.component = ComponentName(
            context.packageName,
            clickAction
        )

        // The intent is started through a PendingIntent from outside any activity stack, so it
        // needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null or empty bundle adds no extras.
        if (bundle != null && bundle.size() > 0) {
            intent.putExtras(bundle)
        }
        // Milliseconds truncated to Int wrap and may be negative. With FLAG_UPDATE_CURRENT, a
        // PendingIntent that matches this request code and intent has its extras replaced.
        val requestCode = System.currentTimeMillis().toInt()
        val flags = PendingIntentUtil.adaptFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        // The same request code, intent and flags go to PushAutoTrackHelper before getActivity,
        // and again with the created PendingIntent afterwards.
        PushAutoTrackHelper.hookIntentGetActivity(
            context, requestCode, intent, flags)
        val intentTemp = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            flags
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            intentTemp, context, requestCode, intent, flags)
        return intentTemp
    }

    //发送通知
    private fun showNotification(context: Context, bean: PushNotificationBean) {
        val clickAction = bean.clickAction!!
        val intent = createPendingIntent(context, clickAction, bean.getBundleData())
        val groupId = bean.groupId
        // The same groupId gives the same id, so a later push replaces the earlier one. A null
        // groupId maps to 0, so all ungrouped pushes share id 0. abs(Int.MIN_VALUE) stays
        // negative.
        val notificationId = abs(groupId?.hashCode() ?: 0)
        val buildParams = NotificationBuilders.BuildParams()
        buildParams.sound = bean.sound
        bean.badgeNum?.let {
            buildParams.flags = it.toInt()
        }
        buildParams.subText = notificationId.toString()
        buildParams.bigPicture = bean.bigImageBitmap
        buildParams.largeIcon = bean.rightSmallIcon
        buildParams.number = bean.leftSmallIcon
        // title and content are non-null here because isValid already rejected blank values.
        val builder = NotificationBuilders.createFromParams(context, intent, bean.title!!, bean.content!!, buildParams)

        val notification: Notification = builder.build()
        // The badge is applied to the built notification before it is posted, and only when
        // badgeNum is non-null.
        bean.badgeNum?.toInt()?.let {
            BadgeImpl.instance.setBadgeNum(context, notification, it)
        }
        builder.setPublicVersion(notification)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Posting with an id that is already shown replaces that notification. onNotify then gets
        // the same id and notification.
        notificationManager.notify(notificationId, notification)
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification)
    }

    /**
     * A null context, or a blank clickAction, title or content, only logs, and no notification is
     * posted. A failed download only logs and leaves the bean unchanged, so showNotification uses
     * whatever bitmaps the bean holds.
     */
    fun sendNotification(context: Context?, bean: PushNotificationBean) {
        if (context == null) {
            LogUtil.error(TAG, "sendNotification error context == null")
            return
        }
        if (!isValid(bean)) {
            return
        }

        // 准备需要加载的bitmap（大图模式背景+右侧图标）
        val waitingList = mutableListOf<String>()
        // Blank URLs are skipped, so with both blank the loader gets an empty list.
        if (!bean.bigImageUrl.isNullOrBlank()) {
            waitingList.add(bean!!.bigImageUrl!!)
        }
        if (!bean.rightSmallImageUrl.isNullOrBlank()) {
            waitingList.add(bean!!.rightSmallImageUrl!!)
        }
        NotificationBitmapUtil.instance.loadBitmaps(waitingList, object :
            NotificationBitmapUtil.GetBitmapListResultListener{
            override fun fail(url: String?) {
                LogUtil.warn(TAG, "download image fail:url=${url}")
            }

            // context is smart-cast to non-null by the check at the top.
            override fun finish() {
                showNotification(context, bean)
            }

            override fun success(url: String?, bitmap: Bitmap?) {
                LogUtil.debug(TAG, "download image success:url=${url}")
                // A big bitmap already set on the bean is kept. If both URLs are the same, one
                // success fills both fields with the same bitmap.
                if (url == bean!!.bigImageUrl && bean!!.bigImageBitmap == null) {
                    bean!!.bigImageBitmap = bitmap
                }
                if (url == bean!!.rightSmallImageUrl) {
                    bean!!.rightSmallIcon = bitmap
                }
            }
        })

    }

    fun getChannelId(context: Context?): String = NotificationBuilders.getBestChannelId(context)

    /**
     * Returns null for a null context, below Android 8.0, or when no channel id contains a
     * keyword.
     */
    fun getSystemChannelId(context: Context?): String? {
        var systemChannelId: String? = null
        if (context != null) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 获取所有通道ID判断
                val channels = nm.notificationChannels
                for (channel in channels) {
                    // 通道ID中包含关键字"系统"/System/PUSH/push，则记录（取最后一个）
                    val channelId = channel.id
                    if (channelId.contains("系统") || channelId.contains("System") || channelId.contains("PUSH")|| channelId.contains("push")) {
                        systemChannelId = channelId
                    }
                }
            }
        }
        return systemChannelId
    }

    /**
     * Returns -1 for a null context, below Android 8.0, or when no channel id equals channelId, so
     * a null channelId gives -1.
     */
    fun getChannelImportance(context: Context?, channelId: String?): Int {
        var importance = -1
        if (context != null) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 获取所有通道ID判断
                val channels = nm.notificationChannels
                for (channel in channels) {
                    // 通道ID与传入的ID一致，则获取
                    if (channel.id == channelId) {
                        importance = channel.importance
                    }
                }
            }
        }
        return importance
    }

    /**
     * It matches System, PUSH or push but not 系统, so it can report a different channel than
     * getSystemChannelId. The last match wins, and it returns -1 when none matches.
     */
    fun getSystemChannelImportance(context: Context?): Int {
        var importance = -1
        if (context != null) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 获取所有通道ID判断
                val channels = nm.notificationChannels
                for (channel in channels) {
                    // 通道ID中包含关键字System/PUSH/push，则获取
                    val channelId = channel.id
                    if (channelId.contains("System") || channelId.contains("PUSH") || channelId.contains("push")) {
                        importance = channel.importance
                    }
                }
            }
        }
        return importance
    }

    // 打开通知设置页面
    fun openNotificationSettings(context: Context?, requestCode: Int?): Boolean {
        // Returns false for a null context or when no activity resolves the intent, and true once
        // an activity is started.
        if (context != null) {
            var intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, SystemUtil.getPackageName(context))
            } else {
                // android 8.0以下引导
                intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                // Below 8.0 the package and uid go as string-keyed extras on the raw action
                // string.
                intent.putExtra("app_package", SystemUtil.getPackageName(context))
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }

            // Resolving first means startActivity is only called when some activity can handle the
            // intent.
            val list = context.packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY)
            if (list.isNotEmpty()) {
                // A result is requested only with both a requestCode and an Activity context;
                // otherwise it falls back to a plain start.
                if (requestCode != null && context is Activity) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    // A non-Activity context can only start an activity in a new task.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                return true
            }
        }
        return false
    }
}
