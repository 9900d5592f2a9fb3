/*
 * Creates notification builders and registers notification channels with their groups.
 * Channel-aware constructors and registration are used only from Android O (API 26), where
 * channels exist. The default builders target defaultChannelId, which createDefaultChannel
 * registers under normalGroupId; createCommonChannel registers commonChannelId under
 * commonGroupId. On O and later a notification posted to an unregistered channel is not shown, so
 * the matching create method must run before posting.
 */
package com.dorvinia.cylavik.common.base.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * O 渠道消息推送工具
 */
public class NotificationChannelHelper {
    /**
     * Every group and channel id below begins with this prefix, which keeps them distinct within
     * the app.
     */
    private static final String channelPrefix = "com.zentezo.piwan_";
    /**
     * 默认渠道分组
     */
    public static final String normalGroupId = channelPrefix + "normalGroup";
    /**
     * 普通渠道分组
     */
    public static final String commonGroupId = channelPrefix + "commonGroup";
    /**
     * 默认渠道
     */
    public static final String defaultChannelId = channelPrefix + "lz_channel_default";
    /**
     * 普通渠道
     */
    public static final String commonChannelId = channelPrefix + "lz_channel_common";
    /**
     * 创建使用默认渠道的通知构建器
     *
     * @param context 上下文
     * @return builder
     */
    public static Notification.Builder createNotificationBuilder(Context context) {
        // Below O, the two-argument constructor is not available and channels do not exist, so the
        // builder carries no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, defaultChannelId);
        } else {
            return new Notification.Builder(context);
        }
    }

    /**
     * 创建使用指定渠道的通知构建器
     *
     * @param context   上下文
     * @param channelId 通知渠道id
     * @return builder
     */
    public static Notification.Builder createNotificationBuilderWithChannel(
            Context context,
            String channelId
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, channelId);
        } else {
            return new Notification.Builder(context);
        }
    }

    /**
     * 创建兼容Compat的通知构建器，使用默认渠道
     *
     * @param context 上下文
     * @return builder
     */
    public static NotificationCompat.Builder createCompatBuilder(Context context) {
        // Same version split as createNotificationBuilder, but for the AndroidX compat builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationCompat.Builder(context, defaultChannelId);
        } else {
            return new NotificationCompat.Builder(context);
        }
    }

    /**
     * 创建兼容Compat的通知构建器，使用指定渠道
     *
     * @param context   上下文
     * @param channelId 通知渠道id
     * @return builder
     */
    public static NotificationCompat.Builder createCompatBuilderWithChannel(
            Context context,
            String channelId
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationCompat.Builder(context, channelId);
        } else {
            return new NotificationCompat.Builder(context);
        }
    }

    /**
     * 创建消息的推送渠道
     */
    public static NotificationManager createCommonChannel() {
        // Returns null when no application context is available, so callers must check the result.
        if (AppContext.getContext() == null) {
            return null;
        }
        // Below O the manager is returned without creating anything.
        NotificationManager notificationManager =
                (NotificationManager) AppContext.getContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O以上才有推送渠道.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup group = new NotificationChannelGroup(
                    commonGroupId,
                    "业务"
            );
            NotificationChannel channel = new NotificationChannel(
                    commonChannelId,
                    "业务推送",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            // The channel is linked to the group, and the group is registered before the channel
            // that refers to it.
            channel.setGroup(commonGroupId);
            notificationManager.createNotificationChannelGroup(group);
            // Registering an id that already exists does not reset settings the user has changed,
            // such as importance.
            notificationManager.createNotificationChannel(channel);
        }
        return notificationManager;
    }

    /**
     * 创建默认渠道
     */
    public static void createDefaultChannel(){
        // createChannel repeats this version check and also returns early when there is no
        // context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(
                    normalGroupId,
                    "默认",
                    defaultChannelId,
                    "默认"
            );
        }
    }

    /**
     * 创建通知渠道
     *
     * @param channelGroupId 渠道组id
     * @param channelGroupName 渠道组名称
     * @param channelId 渠道id
     * @param channelName 渠道名称
     */
    public static void createChannel(
            String channelGroupId,
            String channelGroupName,
            String channelId,
            String channelName
    ) {
        // Unlike createCommonChannel, a missing context here just returns and reports nothing.
        if (AppContext.getContext() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) AppContext.getContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannelGroup group = new NotificationChannelGroup(
                    channelGroupId,
                    channelGroupName
            );
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            // The group and channel ids are supplied by the caller, so any pair can be registered
            // this way.
            channel.setGroup(channelGroupId);
            notificationManager.createNotificationChannelGroup(group);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
