/*
 * Builds and posts the app's push notifications from a NotificationData filled in by the caller.
 * showPushNotification and showNotification choose a layout type and build and post at once. Image
 * types with a URL take a different route: a partly built builder goes to an asynchronous image
 * load, which posts when the bitmap arrives or the load fails. Buttons in custom layouts get
 * activity PendingIntents for the dispatcher action, carrying title, body, tactics id and a
 * JSON-serialized Action. The notificationType field of the passed object is shared state that
 * several methods overwrite and that buildRemoteViews reads to pick its layout. Every method wraps
 * its body in BlockTracer2 begin/end, and every post is followed by PushAutoTrackHelper.onNotify.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.utils.TimerUtil;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.models.bean.NotificationData;
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

public class PushNotificationHelper {

    /**
     * Action of every intent built here. These intents name no component, so the activity their
     * PendingIntents start is whichever one handles this action.
     */
    public static final String ACTION_MSG_DISPATCHER = "com.google.fcm.activity.pongpong.MSG_DISPATCHER";

    /**
     * Values for NotificationData.notificationType. TYPE_IMAGE ends up with a big-picture style,
     * the other two image types with custom views, and 1 and 2 with custom views that have that
     * many buttons.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ONE_BUTTON = 1;
    public static final int TYPE_TWO_BUTTON = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_IMAGE_AND_BUTTON = 4;
    public static final int TYPE_IMAGE_NO_BUTTON = 5;


    /**
     * Bundle keys written by both buildMessageIntent and buildActionIntent. The "action" key is
     * written as a literal in each.
     */
    public static final String EXTRA_PUSH_TITLE = "pushTitle";
    public static final String EXTRA_PUSH_BODY = "pushBody";
    public static final String EXTRA_TACTICS_ID = "tacticsId";

    /**
     * FCM
     */
    public static final String EXTRA_PUSH_BY_GOOGLE = "push_by_google";//是否是google 渠道通知


    /**
     * Returns whatever NotificationUtils.openNotificationSettings returns for the activity,
     * unchanged. Only the tracing is added here.
     */
    public static boolean canShowNotification(Activity activity) {
        BlockTracer2.begin(76801);
        boolean result = NotificationUtils.openNotificationSettings(activity);
        BlockTracer2.end(76801);
        return result;
    }

    /**
     * Delegates to NotificationUtils.areNotificationsEnabled and returns its answer as is.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        BlockTracer2.begin(76800);
        boolean enabled = NotificationUtils.areNotificationsEnabled(context);
        BlockTracer2.end(76800);
        return enabled;
    }

    public static void cancelAllNotifications() {
        BlockTracer2.begin(76799);
        NotificationUtils.cancelAllNotificationsAsync();
        BlockTracer2.end(76799);
    }

    /**
     * Wraps buildActionIntent in an immutable activity PendingIntent. FLAG_UPDATE_CURRENT makes a
     * later call with the same requestCode and an equal intent reuse the existing PendingIntent
     * and replace its extras. Intent equality ignores extras and every intent here has the same
     * action, so callers must vary requestCode to keep buttons apart.
     */
    public static PendingIntent buildActionPendingIntent(int requestCode, String pushTitle, String pushBody,
                                                         Action action, String notifyId, String tacticsId, String pushId) {
        BlockTracer2.begin(76809);
        Intent actionIntent = buildActionIntent(pushTitle, pushBody, action, notifyId, tacticsId, pushId);
        Context context = AppContext.getContext();
        // Both tracking hooks receive exactly the arguments given to getActivity. One runs before
        // it, and one runs after it with the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        BlockTracer2.end(76809);
        return pendingIntent;
    }

    /**
     * Builds a notification for immediate posting, using the body for two text slots and the
     * caller's own content PendingIntent. One- and two-button types get the decorated custom
     * style, with their buttons only in the expanded view, built with a null bitmap that those
     * layouts ignore. Every other type gets plain big text, including image types that callers
     * downgraded.
     */
    private static Notification buildNotification(Context context, NotificationData notificationData) {
        BlockTracer2.begin(76804);
        // Lights are always requested, and NotificationUtils may OR in further default flags.
        int defaults = Notification.DEFAULT_LIGHTS;
        defaults = defaults | NotificationUtils.getNotificationDefaults();
        NotificationCompat.Builder mBuilder = NotificationUtils.buildNotification(context, defaults, notificationData.body, notificationData.body, System.currentTimeMillis(), true, notificationData.title, notificationData.pendingIntent);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
        switch (notificationData.notificationType) {
            case TYPE_ONE_BUTTON:
            case TYPE_TWO_BUTTON:
                mBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                mBuilder.setCustomBigContentView(buildRemoteViews(notificationData, null));
                break;
            default:
                mBuilder.setStyle(new NotificationCompat.BigTextStyle());
                break;
        }
        Notification notification = mBuilder.build();
        BlockTracer2.end(76804);
        return notification;
    }

    /**
     * Stores the action string exactly as given. Unlike buildActionIntent, it serializes nothing
     * and changes no caller object.
     */
    public static Intent buildMessageIntent(String pushTitle, String pushBody, String action, String tacticsId) {
        BlockTracer2.begin(76807);
        Intent intent = new Intent(ACTION_MSG_DISPATCHER);
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished rather than a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PUSH_TITLE, pushTitle);
        bundle.putString(EXTRA_PUSH_BODY, pushBody);
        bundle.putString(EXTRA_TACTICS_ID, tacticsId);
        bundle.putBoolean(EXTRA_PUSH_BY_GOOGLE, true);
        bundle.putString("action", action);
        if (bundle.size() > 0) {
            intent.putExtras(bundle);
        }
        BlockTracer2.end(76807);
        return intent;
    }

    /**
     * Stamps notifyId and pushId onto the given Action, which changes the caller's object, then
     * stores it as Gson JSON under "action". With a null action the key is absent. If
     * serialization throws, the exception is dropped and the intent goes out without the key.
     */
    public static Intent buildActionIntent(String pushTitle, String pushBody, Action action, String notifyId, String tacticsId, String pushId) {
        BlockTracer2.begin(76808);
        Intent intent = new Intent(ACTION_MSG_DISPATCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PUSH_TITLE, pushTitle);
        bundle.putString(EXTRA_PUSH_BODY, pushBody);
        bundle.putBoolean(EXTRA_PUSH_BY_GOOGLE, true);
        bundle.putString(EXTRA_TACTICS_ID, tacticsId);
        Gson gson = new Gson();
        try {
            if (action != null) {
                action.notifyId = notifyId;
                action.pushId = pushId;
                bundle.putString("action", gson.toJson(action));
            }
        } catch (Exception e) {
        }
        if (bundle.size() > 0) {
            intent.putExtras(bundle);
        }
        BlockTracer2.end(76808);
        return intent;
    }

    /**
     * Picks the layout from the current notificationType, so callers must set that field first.
     * Image types need a non-null bitmap and fall back to the default layout on null;
     * image-and-button then shows no button. Title and body are set last on every layout, so each
     * layout must contain nf_tv_title and nf_tv_body.
     */
    private static RemoteViews buildRemoteViews(NotificationData notificationData, Bitmap bitmap) {
        BlockTracer2.begin(76806);
        // Seconds since the epoch, cast to int. For example, 1,700,000,000,000 ms becomes
        // 1,700,000,000, below the int maximum of 2,147,483,647. Two calls within the same second
        // get the same code, so their equal intents update one shared PendingIntent.
        int requestCode = (int) (System.currentTimeMillis() / 1000);
        RemoteViews contentView;
        switch (notificationData.notificationType) {
            case TYPE_IMAGE_AND_BUTTON:
                if (bitmap != null) {
                    contentView = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.layout_notification_image_and_button);
                    contentView.setImageViewBitmap(R.id.nf_iv_icon, bitmap);
                    contentView.setOnClickPendingIntent(R.id.nf_tv_accept,
                            buildActionPendingIntent(requestCode, notificationData.title, notificationData.body, notificationData.actionOne, String.valueOf(notificationData.notifyId), notificationData.tacticsId, notificationData.pushId));
                    contentView.setTextViewText(R.id.nf_tv_accept, notificationData.btnTextOne);
                } else {
                    contentView = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.layout_notification_default);
                    contentView.setTextViewText(R.id.time_tv, TimerUtil.formatTime(System.currentTimeMillis()));
                }
                break;
            case TYPE_ONE_BUTTON:
                contentView = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.layout_notification_one_btn);
                contentView.setOnClickPendingIntent(R.id.nf_tv_accept,
                        buildActionPendingIntent(requestCode, notificationData.title, notificationData.body, notificationData.actionOne, String.valueOf(notificationData.notifyId), notificationData.tacticsId, notificationData.pushId));
                contentView.setTextViewText(R.id.nf_tv_accept, notificationData.btnTextOne);
                break;
            case TYPE_TWO_BUTTON:
                contentView = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.layout_notification_two_btn);
                // With requestCode 1,700,000,000, the accept button uses 1,700,000,000 and the
                // look button uses -1,700,000,000. Because extras are not compared, an equal code
                // would otherwise let FLAG_UPDATE_CURRENT give both buttons the second action.
                contentView.setOnClickPendingIntent(R.id.nf_tv_accept,
                        buildActionPendingIntent(requestCode, notificationData.title, notificationData.body, notificationData.actionOne, String.valueOf(notificationData.notifyId), notificationData.tacticsId, notificationData.pushId));
                // 第二个按钮使用取负的 requestCode，与第一个按钮的 PendingIntent 区分
                contentView.setOnClickPendingIntent(R.id.nf_tv_look,
                        buildActionPendingIntent(-requestCode, notificationData.title, notificationData.body, notificationData.actionTwo, String.valueOf(notificationData.notifyId), notificationData.tacticsId, notificationData.pushId));

                contentView.setTextViewText(R.id.nf_tv_accept, notificationData.btnTextOne);
                contentView.setTextViewText(R.id.nf_tv_look, notificationData.btnTextTwo);
                break;
            case TYPE_IMAGE_NO_BUTTON:
                if (bitmap != null) {
                    contentView = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.layout_notification_image_no_button);
                    contentView.setImageViewBitmap(R.id.nf_iv_icon, bitmap);

                } else {
                    contentView = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.layout_notification_default);
                }
                contentView.setTextViewText(R.id.time_tv, TimerUtil.formatTime(System.currentTimeMillis()));
                break;
            // TYPE_IMAGE also lands here, as does any value not listed.
            case TYPE_DEFAULT:
            default:
                contentView = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.layout_notification_default);
                contentView.setTextViewText(R.id.time_tv, TimerUtil.formatTime(System.currentTimeMillis()));
                break;
        }
        contentView.setTextViewText(R.id.nf_tv_title, notificationData.title);
        contentView.setTextViewText(R.id.nf_tv_body, notificationData.body);
        BlockTracer2.end(76806);
        return contentView;
    }

    /**
     * Posts a notification for an incoming chat message. When showDefaultMessage is true and an
     * image URL exists, it takes the image route as image-without-button and keeps the given body.
     * Otherwise the body is replaced by the localized new-message string and the default style is
     * used. Either way, notificationType on the passed object is overwritten.
     */
    public static void showNotification(NotificationData notificationData, boolean showDefaultMessage) {
        BlockTracer2.begin(76802);
        NotificationManager notificationManager;

        if (showDefaultMessage && !StringUtils.isEmpty(notificationData.bigImageUrl)) {
            notificationData.notificationType = TYPE_IMAGE_NO_BUTTON;
            showNotificationWithImage(AppContext.getContext(), notificationData);
        } else {
            notificationData.notificationType = TYPE_DEFAULT;
            notificationData.body = StringUtilsKt.getLocalizedString(R.string.chat_you_have_a_new_msg);
            final Notification notification = buildNotification(AppContext.getContext(), notificationData);
            // This is a plain assignment, so FLAG_AUTO_CANCEL becomes the only bit set and tapping
            // dismisses the notification. It replaces the flags produced by build() rather than
            // adding to them.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager = NotificationUtils.getNotificationManager();
            // notifyId must be non-null. Equal notifyId strings hash to the same id, so a second
            // post with the same notifyId replaces the first notification instead of adding
            // another.
            int id = notificationData.notifyId.hashCode();
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
        BlockTracer2.end(76802);
    }

    /**
     * Builds the base notification with no style and queues the image load on
     * AppDebugFlags.handler. The notification appears only once that load succeeds or fails. If
     * queuing throws, the unstyled notification is posted at once.
     */
    private static void showNotificationWithImage(final Context context, final NotificationData notificationData) {
        BlockTracer2.begin(76805);
        int defaults = Notification.DEFAULT_LIGHTS;
        defaults = defaults | NotificationUtils.getNotificationDefaults();
        NotificationManager notificationManager;
        final NotificationCompat.Builder mBuilder = NotificationUtils.buildNotification(context, defaults, notificationData.body, notificationData.body, System.currentTimeMillis(), true, notificationData.title, notificationData.pendingIntent);

        try {
            // The lambda captures notificationData and the builder and uses them later. Their
            // state at that moment, not at this call, decides the result.
            AppDebugFlags.handler.post(() -> loadBigImageAndNotify(notificationData, mBuilder));
        } catch (Exception e) {
            notificationManager = NotificationUtils.getNotificationManager();
            int id = notificationData.notifyId.hashCode();
            Notification notification = mBuilder.build();
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
        BlockTracer2.end(76805);
    }

    /**
     * Entry point for pushes that keep their own body and type. Image types without a bigImageUrl
     * are switched to TYPE_DEFAULT, changing the passed object, and posted immediately; with a URL
     * they wait for the image. Every other type, the button types included, is built and posted at
     * once.
     */
    public static void showPushNotification(NotificationData notificationData) {
        BlockTracer2.begin(76803);
        NotificationManager notificationManager;
        switch (notificationData.notificationType) {
            case TYPE_IMAGE:
            case TYPE_IMAGE_AND_BUTTON:
            case TYPE_IMAGE_NO_BUTTON:
                if (StringUtils.isEmpty(notificationData.bigImageUrl)) {
                    notificationData.notificationType = TYPE_DEFAULT;
                    final Notification notification = buildNotification(AppContext.getContext(), notificationData);
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager = NotificationUtils.getNotificationManager();
                    int id = notificationData.notifyId.hashCode();
                    notificationManager.notify(id, notification);
                    PushAutoTrackHelper.onNotify(notificationManager, id, notification);
                } else {
                    showNotificationWithImage(AppContext.getContext(), notificationData);
                }
                break;
            default:
                final Notification notification = buildNotification(AppContext.getContext(), notificationData);
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager = NotificationUtils.getNotificationManager();
                int id = notificationData.notifyId.hashCode();
                notificationManager.notify(id, notification);
                PushAutoTrackHelper.onNotify(notificationManager, id, notification);
                break;
        }
        BlockTracer2.end(76803);
    }

    /**
     * Fetches bigImageUrl as a 64 by 64 dp image with 6 dp rounded corners and finishes the
     * builder made in showNotificationWithImage. Both callbacks post under the same hashed
     * notifyId.
     */
    private static void loadBigImageAndNotify(final NotificationData notificationData, NotificationCompat.Builder builder) {
        BlockTracer2.begin(76810);
        LiveImageLoader.newBuilder().setUrl(notificationData.bigImageUrl).setRoundCorner(ScreenUtils.dp2px(6.0f)).setSize(ScreenUtils.dp2px(64.0f), ScreenUtils.dp2px(64.0f)).fetch(new ImageLoadingListener() {

            @Override
            public void onException(String data, View target, Exception exception) {
                BlockTracer2.begin(76755);
                NotificationManager notificationManager;
                notificationManager = NotificationUtils.getNotificationManager();
                int id = notificationData.notifyId.hashCode();
                Notification notification = builder.build();
                notificationManager.notify(id, notification);
                PushAutoTrackHelper.onNotify(notificationManager, id, notification);
                BlockTracer2.end(76755);
            }

            @Override
            public void onResourceReady(String data, View target, Bitmap resource) {
                BlockTracer2.begin(76756);
                // Any exception while styling or posting is dropped, and in that case no
                // notification appears for this push.
                try {
                    NotificationManager notificationManager;
                    // The bitmap serves as the large icon when collapsed and as the big picture
                    // when expanded. Passing null to bigLargeIcon hides the icon in the expanded
                    // view, so the image is not shown twice.
                    if (notificationData.notificationType == TYPE_IMAGE) {
                        builder.setLargeIcon(resource);
                        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon((Bitmap) null));
                    } else if (notificationData.notificationType == TYPE_IMAGE_AND_BUTTON) {
                        // buildRemoteViews reads notificationType, so the type is switched to
                        // image-no-button to get a collapsed view with the image and no button. It
                        // is then restored to build the expanded view with the accept button,
                        // leaving the shared object as it was.
                        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                        notificationData.notificationType = TYPE_IMAGE_NO_BUTTON;
                        builder.setCustomContentView(buildRemoteViews(notificationData, resource));
                        notificationData.notificationType = TYPE_IMAGE_AND_BUTTON;
                        builder.setCustomBigContentView(buildRemoteViews(notificationData, resource));
                    } else {
                        // Only TYPE_IMAGE_NO_BUTTON reaches here from this class's callers; it
                        // just gets the large icon on the builder's default layout.
                        builder.setLargeIcon(resource);
                    }
                    notificationManager = NotificationUtils.getNotificationManager();
                    int id = notificationData.notifyId.hashCode();
                    Notification notification = builder.build();
                    notificationManager.notify(id, notification);
                    PushAutoTrackHelper.onNotify(notificationManager, id, notification);
                } catch (Exception ignored) {
                }
                BlockTracer2.end(76756);
            }
        });
        BlockTracer2.end(76810);
    }
}
