/*
 * A process-wide singleton that shows three dialogs on a given activity: a notification-permission
 * prompt, a message dialog that opens the auto-start permission settings, and a guide popup built
 * from a pushed guide message. Each show method first returns if the activity is null, finishing
 * or destroyed. The guide flow keeps one popup at a time through guideShowing: showHomeGuide sets
 * it when the popup is shown, and both the guide button click and the dismiss listener clear it.
 * Button handlers record analytics events, and both permission-prompt buttons mark in settings
 * that the current session user has been asked.
 */
package com.dorvinia.cylavik.activities.fm.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.action.ActionServiceImpl;
import app.settings.SettingsStore;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer;
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.activities.fm.models.bean.HomeGuideInfo;
import com.dorvinia.cylavik.cobub.CobubTracker;
import com.dorvinia.cylavik.common.base.def.live.LiveType;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationHelper;
import com.dorvinia.cylavik.commonbusiness.utils.pushperm.PushPermissionUtil;
import com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm.PermissionType;
import com.dorvinia.cylavik.commonbusiness.utils.shape.ShapeUtils;
import com.dorvinia.cylavik.commonbusiness.widget.PopupDialog;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

public class HomeGuideManager {

    /**
     * Holds the latest dialog from showNotifyDialog and is replaced on each call.
     */
    private AlertDialog dialog;
    /**
     * Set to true only when a guide popup is actually shown, and cleared by the guide button click
     * or by dismissal.
     */
    private boolean guideShowing = false;

    public static HomeGuideManager getInstance() {

        BlockTracer.start(1079);
        // The holder class is initialized on first access, so the instance is made lazily and once
        // under the JVM's class-initialization rules, with no explicit locking.
        HomeGuideManager singleton = SingletonHolder.instance;
        BlockTracer.end(1079);
        return singleton;
    }

    private static class SingletonHolder {
        private static final HomeGuideManager instance = new HomeGuideManager();
    }

    public void showPermissionDialog(BaseActivity activity, String msg, String submsg) {

        BlockTracer.start(1080);
        // An empty message falls back to the localized default text; submsg is passed on
        // unchanged, even if empty.
        if (StringUtils.isEmpty(msg)) {
            msg = StringUtilsKt.getLocalizedString(R.string.dialog_enable_notify_msg);
        }
        if (activity == null
                || activity.isFinishing()
                || activity.isDestroyed()) {
            BlockTracer.end(1080);
            return;
        }
        // Cancel maps to onCloseChosen and OK to onOpenChosen, and both record that the session
        // user was asked.
        DialogController dialogController = new DialogController(activity, CommonDialog.createCommonDialogWithOptions(activity, msg, submsg,
                StringUtilsKt.getLocalizedString(R.string.dialog_enable_notify_cancel),
                () -> onCloseChosen(),
                StringUtilsKt.getLocalizedString(R.string.dialog_enable_notify_ok),
                () -> onOpenChosen(activity), false));
        dialogController.show();
        BlockTracer.end(1080);
    }

    public void showNotifyDialog(BaseActivity activity, String msg) {

        BlockTracer.start(1081);
        if (activity == null
                || activity.isFinishing()
                || activity.isDestroyed()) {
            BlockTracer.end(1081);
            return;
        }
        // The builder and the dialog are made anew on each call, on this activity, so the dialog
        // never belongs to the window of an earlier activity and shows this call's message.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg)
                .setPositiveButton(StringUtilsKt.getLocalizedString(R.string.dialog_enable_notify_ok), (dialog, which) -> openAutoStartSettings(activity, dialog, which))
                .setNegativeButton(StringUtilsKt.getLocalizedString(R.string.dialog_enable_notify_cancel), (dialog, which) -> onCancelClick(dialog, which));
        dialog = builder.create();
        if (dialog != null) {
            dialog.show();
        }
        BlockTracer.end(1081);
    }

    public void showHomeGuide(Activity activity, HomeGuideInfo guideInfo,
            IHomeGuideDialogDismissListener listener) {

        BlockTracer.start(1112);
        // A second call while a guide is showing is dropped; its guide info is not queued for
        // later.
        if (guideShowing) {
            BlockTracer.end(1112);
            return;
        }
        if (activity == null
                || activity.isFinishing()
                || activity.isDestroyed()) {
            BlockTracer.end(1112);
            return;
        }
        // guideInfo is used with no null check, so it must be non-null here.
        PongPongModelsPtlbuf.PushHomeGuideInfo homeGuideInfo = guideInfo.getHomeGuideInfo();
        PopupDialog.Builder builder  = new PopupDialog.Builder(activity)
                .setContentView(R.layout.view_home_guide)
                .setGravity(Gravity.CENTER)
                .setWidthDp(263)
                .setWindowAnimations(R.style.HomeGuide)
                .setCanceledOnTouchOutside(true);
        PopupDialog popupDialog = null;
        if (builder != null) {
            popupDialog = builder.build();
            // The built popup is captured in an effectively final copy so the click lambda can
            // dismiss it.
            PopupDialog finalPopupDialog = popupDialog;
            builder.setViewClickListener(R.id.home_guide_jump_tv, (view) -> onGuideButtonClick(homeGuideInfo, activity, finalPopupDialog, view));
            bindGuideView(popupDialog, listener, homeGuideInfo);
            // If build returns null or the popup is already showing, guideShowing stays as it was.
            if (popupDialog != null && !popupDialog.isShowing()) {
                guideShowing = true;
                popupDialog.show();
            }
        }
        // The exposure event is sent whenever the activity check passed, whether or not the popup
        // was shown.
        CobubTracker.reportRoomGuideToastExposure(homeGuideInfo.getTitle());
        BlockTracer.end(1112);
    }

    @SensorsDataInstrumented
    private static void openAutoStartSettings(BaseActivity activity, DialogInterface dialog, int which) {
        BlockTracer.start(1116);
        try {
            // If the permission helper throws, the catch opens the system app-details settings
            // screen for this package through the standard action string and a "package:" URI.
            PushPermissionUtil.openPermissionSetting(activity, PermissionType.PERM_AUTO_START);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
        BlockTracer.end(1116);
        // The dialog click is tracked after the settings screen has been started.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private static void onCancelClick(DialogInterface dialog, int which) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private void onGuideButtonClick(PongPongModelsPtlbuf.PushHomeGuideInfo homeGuideInfo, Activity activity,
            PopupDialog finalPopupDialog, View view) {
        BlockTracer.start(1115);
        // Cleared before navigating, so a later showHomeGuide is accepted even if this popup is
        // not dismissed below.
        guideShowing = false;
        CobubTracker.reportRoomGuideToastClick(homeGuideInfo.getTitle());
        // A non-empty action string goes to the action service; otherwise the live id opens a
        // party live room, passed as text with a trailing space appended.
        if (!StringUtils.isNullOrEmpty(homeGuideInfo.getAction())) {
            ActionServiceImpl.getInstance().action(homeGuideInfo.getAction(), activity);
        } else {
            long liveId = homeGuideInfo.getLiveId();
            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(activity, liveId + " ", LiveType.PARTY, null);
        }
        // The popup is dismissed only while the activity is not finishing.
        if (finalPopupDialog != null && !activity.isFinishing()) {
            finalPopupDialog.dismiss();
        }
        BlockTracer.end(1115);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindGuideView(PopupDialog popupDialog, IHomeGuideDialogDismissListener listener, PongPongModelsPtlbuf.PushHomeGuideInfo info) {

        BlockTracer.start(1113);
        // With no content view, nothing is bound and no dismiss listener is attached, so a
        // dismissal then neither resets guideShowing nor calls the listener.
        View contentView = popupDialog.getContentView();
        if (contentView != null) {
            TextView titleTv = contentView.findViewById(R.id.home_guide_title_tv);
            ImageView avatarIv = contentView.findViewById(R.id.home_guide_avatar_iv);
            TextView contentTv = contentView.findViewById(R.id.home_guide_content_tv);
            TextView jumpTv = contentView.findViewById(R.id.home_guide_jump_tv);

            titleTv.setText(info.getTitle());
            contentTv.setText(info.getDesc());
            jumpTv.setText(info.getBtnText());

            // The avatar is loaded as a GIF, cropped to fill the view, with the default user cover
            // as fallback.
            ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                    .centerCrop()
                    .asGif()
                    .setFallbackResId(R.drawable.default_user_cover)
                    .build();

            LZImageLoader.getInstance().displayImage(
                    info.getAvatar(),
                    avatarIv,
                    imageLoaderOptions
            );


            // The button background is a left-to-right gradient with a corner radius of 30.
            ShapeUtils.createDevShape(0)
                    .setCornerRadius(30.0F)
                    .setLinearGradientHex("#ffd23d", "#ff5fac")
                    .setOrientation("LEFT_RIGHT")
                    .into(jumpTv);

            //背景圆角
            ShapeUtils.createDevShape(0)
                    .setCornerRadius(24.0F)
                    .setSolidColor(R.color.white)
                    .into(popupDialog.getContentView());

            // Every dismissal, including a touch outside (enabled in showHomeGuide), passes
            // through onDismiss.
            popupDialog.setOnDismissListener((dialog) -> onDismiss(listener, dialog));
        }
        BlockTracer.end(1113);
    }

    private void onDismiss(IHomeGuideDialogDismissListener listener, DialogInterface dialog) {

        BlockTracer.start(1114);
        guideShowing = false;
        // The listener is optional; a null listener only skips the callback.
        if (listener != null) {
            listener.onDialogDismiss();
        }
        BlockTracer.end(1114);
    }


    private static void onCloseChosen() {
        BlockTracer.start(1118);
        CobubTracker.trackPushTipsClick("close");
        // The flag is keyed by the current session uid, so each logged-in user is recorded
        // separately.
        SettingsStore.setHasRequestNotificationPermission(SessionStorage.getInstance().getSessionUid(), true);
        BlockTracer.end(1118);
    }

    private static void onOpenChosen(BaseActivity activity) {
        BlockTracer.start(1117);
        SettingsStore.setHasRequestNotificationPermission(SessionStorage.getInstance().getSessionUid(), true);
        CobubTracker.trackPushTipsClick("open");
        // After recording the choice, the OK path hands the activity to
        // PushNotificationHelper.canShowNotification.
        PushNotificationHelper.canShowNotification(activity);
        BlockTracer.end(1117);
    }
}
