/*
 * Builds, posts and cancels the app's system notifications and opens its notification settings
 * screen. The public Async methods hand work to the NotificationThread handler, where
 * showNotification and showUpdateNotification create a builder through buildNotification and post
 * it with postNotificationWithTag, which also reports the post to PushAutoTrackHelper.
 * cancelAllNotifications clears the system tray together with the two static id lists, and
 * getNotificationDefaults turns NotifySettings into sound and vibrate flags.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.NotificationChannelHelper;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationThread;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import app.notify.NotifySettings;

import java.util.ArrayList;
import java.util.List;

public class NotificationUtils {
    public static final int NOTIFICATION_ID = 60002;
    /**
     * Serves as both the PendingIntent request code and the notification id, so a repeated update
     * notice replaces the earlier one and FLAG_UPDATE_CURRENT refreshes its intent extras.
     */
    private static final int UPDATE_NOTIFICATION_ID = 12291;

    /**
     * Static lists shared beyond this class; here they are only cleared, by cancelAllNotifications
     * on the notification thread.
     */
    public static List<Integer> shownNotificationIds = new ArrayList();
    public static List<Integer> pendingNotificationIds = new ArrayList();

    private static boolean startActivityIfResolvable(Context context, Intent intent) {
        BlockTracer2.begin(76578);
        // Checking for a matching activity first avoids ActivityNotFoundException; when none
        // exists a toast is shown and false is returned.
        if (context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            context.startActivity(intent);
            BlockTracer2.end(76578);
            return true;
        }
        Toast.makeText(
                context, StringUtilsKt.getString(R.string.notification_permission_setting), Toast.LENGTH_SHORT).show();
        BlockTracer2.end(76578);
        return false;
    }

    public static void cancelAllNotificationsAsync() {
        BlockTracer2.begin(76575);
        // Posting to the notification thread's handler queues the cancel after show requests
        // posted earlier to the same handler.
        NotificationThread.getInstance().getHandler().post(() -> cancelAllNotifications());
        BlockTracer2.end(76575);
    }

    public static NotificationCompat.Builder buildNotification(Context context, int priority, CharSequence contentTicker, CharSequence contentTitle,
                                      long when, boolean autocancel, CharSequence contenttext, PendingIntent contentIntent) {
        BlockTracer2.begin(76573);
        NotificationCompat.Builder builder = createNotificationBuilder(context);
        // The priority argument is used as the defaults bit mask, not as a priority level.
        builder.setDefaults(priority);
        builder.setTicker(contentTicker);
        // The arguments cross over: contentTitle becomes the body text and contenttext below
        // becomes the title, so in showNotification the passed notification title ends up as the
        // title.
        builder.setContentText(contentTitle);
        builder.setWhen(when);
        builder.setSmallIcon(R.drawable.ic_stat_notification);
        builder.setAutoCancel(autocancel);
        builder.setContentTitle(contenttext);
        builder.setContentIntent(contentIntent);
        // 1 is NotificationCompat.VISIBILITY_PUBLIC, so the full content shows on the lock screen.
        builder.setVisibility(1);
        BlockTracer2.end(76573);
        return builder;
    }

    public static int getNotificationDefaults() {
        BlockTracer2.begin(76579);
        // During the no-disturb period the result is 0 regardless of the sound and vibrate
        // settings.
        if (NotifySettings.isInNoDisturbPeriod()) {
            BlockTracer2.end(76579);
            return 0;
        }
        int defaultVal = 0;
        if (NotifySettings.isVoiceEnabled()) {
            defaultVal |= Notification.DEFAULT_SOUND;
        }
        if (NotifySettings.isVibrateEnabled()) {
            defaultVal |= Notification.DEFAULT_VIBRATE;
        }
        // Both enabled gives DEFAULT_SOUND | DEFAULT_VIBRATE, 1 | 2 = 3, the same value the two
        // checks above already built; voice alone gives 1.
        if (NotifySettings.isVoiceEnabled() && NotifySettings.isVibrateEnabled()) {
            defaultVal = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        }
        BlockTracer2.end(76579);
        return defaultVal;
    }

    private static void cancelAllNotifications() {
        BlockTracer2.begin(76582);
        ((NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The system cancel above removes all notifications this app posted, whether or not they
        // are listed, and both id lists are then emptied.
        shownNotificationIds.clear();
        pendingNotificationIds.clear();
        BlockTracer2.end(76582);
    }

    private static void showUpdateNotification(Context context, int priority) {
        BlockTracer2.begin(76584);
        String contentTicker = StringUtilsKt.getString(R.string.update_notification_ticker);
        // Given buildNotification's mapping, this ticker string ends up as the body text and the
        // app name as the title.
        String contentTitle = StringUtilsKt.getString(R.string.update_notification_ticker);
        long when = System.currentTimeMillis();
        String contentText = StringUtilsKt.getString(R.string.app_name);
        Intent intent = ModuleServiceUtil.HostService.hostModuleService.createUpdateIntent(context, priority);
        // The two tracking hooks bracket PendingIntent.getActivity with the same request code,
        // intent and flags; FLAG_IMMUTABLE is required from API 31 unless FLAG_MUTABLE is given.
        PushAutoTrackHelper.hookIntentGetActivity(context, UPDATE_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent piRedirectAction = PendingIntent.getActivity(context, UPDATE_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(piRedirectAction, context, UPDATE_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, 4, contentTicker, contentTitle, when, true, contentText, piRedirectAction).build();
        postNotification(context, UPDATE_NOTIFICATION_ID, notification);
        BlockTracer2.end(76584);
    }

    private static void showNotification(Context context, boolean isSilent, String notificationTitle, String NotificationContext, PendingIntent notificationIntent, int priority) {
        BlockTracer2.begin(76583);
        // The ticker is only set for silent notifications; otherwise it is empty.
        String contentTicker = isSilent ? notificationTitle : "";
        Notification notification = buildNotification(context, 4, contentTicker, NotificationContext, System.currentTimeMillis(), true, notificationTitle, notificationIntent).build();
        // The priority argument, which showNotificationAsync fills from notificationType, is the
        // notification id, so a new notification of the same type replaces the previous one.
        postNotification(context, priority, notification);
        BlockTracer2.end(76583);
    }

    private static void postNotification(Context context, int priority, Notification notification) {
        BlockTracer2.begin(76570);
        postNotificationWithTag(context, null, priority, notification);
        BlockTracer2.end(76570);
    }

    private static void postNotificationWithTag(Context context, String tag, int priority, Notification notification) {
        BlockTracer2.begin(76571);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With a null tag, the id alone identifies the notification for later replacement or
        // cancel.
        nm.notify(tag, priority, notification);
        PushAutoTrackHelper.onNotify(nm, tag, priority, notification);
        BlockTracer2.end(76571);
    }

    public static boolean openNotificationSettings(Activity activity) {
        BlockTracer2.begin(76577);
        // A null activity returns false without building an intent.
        if (activity == null) {
            BlockTracer2.end(76577);
            return false;
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Before Android O the package and uid go in the app_package and app_uid extras;
            // whether any settings screen handles this intent is left to
            // startActivityIfResolvable.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        boolean isResolvable = startActivityIfResolvable(activity, intent);
        BlockTracer2.end(76577);
        return isResolvable;
    }

    public static void showUpdateNotificationAsync(Context context, int priority) {
        BlockTracer2.begin(76572);
        NotificationThread.getInstance().getHandler().post(() -> showUpdateNotification(context, priority));
        BlockTracer2.end(76572);
    }

    public static void showNotificationAsync(Context context, int notificationType, boolean isSilent,
                                             String title, String text, PendingIntent pendingIntent) {
        BlockTracer2.begin(76574);
        // notificationType goes in the last parameter, which showNotification uses as the
        // notification id.
        NotificationThread.getInstance().getHandler().post(() -> showNotification(context, isSilent, title, text, pendingIntent,
                notificationType));
        BlockTracer2.end(76574);
    }

    private static NotificationCompat.Builder createNotificationBuilder(Context context) {
        BlockTracer2.begin(76580);
        NotificationCompat.Builder builder = NotificationChannelHelper.createCompatBuilder(context);
        BlockTracer2.end(76580);
        return builder;
    }

    public static NotificationManager getNotificationManager() {
        BlockTracer2.begin(76581);
        NotificationManager manager = NotificationChannelHelper.createCommonChannel();
        BlockTracer2.end(76581);
        return manager;
    }

    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {
        BlockTracer2.begin(76576);
        // NotificationManagerCompat handles the API-level differences itself.
        boolean isEnable = NotificationManagerCompat.from(context).areNotificationsEnabled();
        BlockTracer2.end(76576);
        return isEnable;
    }
}
