/*
 * Shows a system notification for an incoming chat message. showMessageNotification turns the
 * message into a Conversation and continues only for message types 6 or 7, and only when
 * AppProcessUtils.isAppInBackground returns false. It then builds a PendingIntent aimed at the
 * host module's notify-dispatch class and passes the portrait, title and content to
 * showNotificationWithIcon. That method posts the icon load to a handler and calls notify from
 * whichever image callback fires, so a notification is posted with or without the icon. Each
 * notification id comes from the conversation id, so a newer message for the same conversation
 * replaces the older one.
 */
package com.dorvinia.cylavik.chat.message.base.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.im5.sdk.message.IMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker;
import com.dorvinia.cylavik.commonbusiness.utils.NotificationUtils;
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;

import app.process.AppProcessUtils;

/**
 * 通知栏通知工具
 */
public class ChatNotificationUtils {

    /**
     * Builds an explicit intent from the app's package name and the class the host module service
     * returns. FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because Android
     * will not start an activity from such a context without it.
     */
    public static Intent createNotifyDispatchIntent(Context context) {
        BlockTracer2.onMethodEnter(81926);
        Class clz = ModuleServiceUtil.HostService.hostModuleService.getNotifyDispatchClass();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(AppContext.getPackageName(), clz.getName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        BlockTracer2.onMethodExit(81926);
        return intent;
    }

    /**
     * 显示聊天消息的通知栏通知
     */
    public static void showMessageNotification(IMessage message) {
        BlockTracer2.onMethodEnter(81924);
        // With no tracked activity, the application context is used so the background check and
        // the PendingIntent still have a context.
        Context currentActivity = CurrentActivityTracker.getInstance().getActivity();
        if (currentActivity == null) {
            currentActivity = AppContext.getContext();
        }
        Conversation conversation = ConversationBuilder.toConversation(message);
        // A null conversation, or any message type other than 6 or 7, ends the method with no
        // notification.
        if (conversation != null && (conversation.messageType == 6 || conversation.messageType == 7)) {
            if (!AppProcessUtils.isAppInBackground(currentActivity)) {
                String iconUrl = conversation.portrait;
                String title = conversation.title;
                String content = conversation.content;
                // Long.hashCode folds the id into an int as (int)(value ^ (value >>> 32)), so
                // conversation id 5 gives 5. As the request code, it gives each conversation its
                // own PendingIntent, and FLAG_UPDATE_CURRENT refreshes the existing one for a
                // repeat conversation.
                int id = Long.valueOf(conversation.id).hashCode();
                Intent intent = createNotifyDispatchIntent(currentActivity);
                // The analytics helper gets the same context, request code, intent and flags both
                // before and after PendingIntent.getActivity, so these three calls must keep
                // matching arguments.
                PushAutoTrackHelper.hookIntentGetActivity(currentActivity, id,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                PendingIntent pendingIntent = PendingIntent.getActivity(currentActivity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, currentActivity, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The int hash is widened to long and hashed again in showNotificationWithIcon. A
                // non-negative hash comes out unchanged, but a negative one becomes its bitwise
                // complement after sign extension, so -1 turns into 0.
                showNotificationWithIcon(currentActivity, iconUrl, title, content, pendingIntent, Long.valueOf(conversation.id).hashCode());
            }
        }
        BlockTracer2.onMethodExit(81924);
    }

    public static void showNotificationWithIcon(final Context context, final String icon,
                                                final String title, final String content,
                                                final PendingIntent pendingIntent, final long id) {
        BlockTracer2.onMethodEnter(81925);
        // The builder is final because both image callbacks, which run later, build from it.
        final NotificationCompat.Builder builder = NotificationUtils.buildNotification(context, NotificationUtils.getNotificationDefaults()
                        | NotificationCompat.DEFAULT_LIGHTS, content, content, System.currentTimeMillis(),
                true,
                title, pendingIntent);

        try {
            // Only exceptions thrown while posting are caught here; the runnable and the image
            // callbacks run later, outside this try block.
            AppDebugFlags.handler.post(new Runnable() {
                @Override
                public void run() {
                    BlockTracer2.onMethodEnter(81919);
                    // The portrait is center-cropped and given corners of 2 dp, converted to
                    // pixels for the current screen.
                    LiveImageLoader.newBuilder().load(icon).centerCrop().roundCorner(ScreenUtils.dpToPx(2.0f))
                            .into(new com.dorvinia.cylavik.library.glide.listener.ImageLoadListener<String, Bitmap>() {
                                @Override
                                public void onResourceReady(String imageUri, View view, Bitmap loadedImage) {
                                    BlockTracer2.onMethodEnter(81913);
                                    builder.setLargeIcon(loadedImage);
                                    // The large icon and the decorated style are set only on this
                                    // success path; the failure path posts the plain notification.
                                    builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                                    Notification notification = builder.build();
                                    // This is an assignment, not an OR, so FLAG_AUTO_CANCEL ends
                                    // up the only flag on the notification and it is dismissed
                                    // when tapped.
                                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                                    NotificationManager manager = NotificationUtils.getNotificationManager();
                                    // It is rehashed from the same id as onException and the catch
                                    // block, so every path posts under one notification id.
                                    int notifyID = Long.valueOf(id).hashCode();
                                    manager.notify(notifyID, notification);

                                    PushAutoTrackHelper.onNotify(manager,notifyID,notification);
                                    BlockTracer2.onMethodExit(81913);
                                }

                                @Override
                                public void onException(String imageUri, View view, Exception exception) {
                                    BlockTracer2.onMethodEnter(81912);
                                    // A failed icon load still posts the notification, just
                                    // without the large icon and style set in onResourceReady.
                                    Notification notification = builder.build();
                                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                                    NotificationManager manager = NotificationUtils.getNotificationManager();
                                    int notifyID = Long.valueOf(id).hashCode();
                                    manager.notify(notifyID, notification);
                                    PushAutoTrackHelper.onNotify(manager,notifyID,notification);
                                    BlockTracer2.onMethodExit(81912);
                                }
                            });
                    BlockTracer2.onMethodExit(81919);
                }
            });
        } catch (Exception e) {
            // The fallback posts the notification without a large icon and without setting
            // FLAG_AUTO_CANCEL.
            NotificationManager manager = NotificationUtils.getNotificationManager();
            int notifyID = Long.valueOf(id).hashCode();
            Notification notification = builder.build();
            manager.notify(notifyID, notification);
            PushAutoTrackHelper.onNotify(manager,notifyID,notification);
        }
        BlockTracer2.onMethodExit(81925);
    }
}
