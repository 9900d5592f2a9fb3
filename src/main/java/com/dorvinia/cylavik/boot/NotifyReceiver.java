/*
 * Receives notification broadcasts and posts each intent to AppDebugFlags.handler, where
 * dispatchIntent does the work outside the receiver call. Nothing is handled unless
 * AppManager.getNetwork() returns non-null. The notify_option_type extra picks the branch. Type 2
 * carries a response type, a byte buffer and a from-event flag, routed by response type to the
 * kick-off handler, the PongpongPush dispatcher, SyncMgr response handling or SyncMgr selector
 * handling. Type 4 stores a text message in NotifyMsgHolder. The handlers parse buffers as
 * protobuf and drop parse failures, except the PongpongPush branch, which logs them.
 */
package com.dorvinia.cylavik.boot;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.PongpongPush;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.activities.AppMgr;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.NotifyMsgHolder;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker;
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil;
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import com.dorvinia.cylavik.protocol.LZUserSyncPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.cylavik.sdk.platformtools.ThreadUtils;
import com.dorvinia.cylavik.sdk.platformtools.TriggerTimer;

import app.pushhandler.PushDispatcher;

import app.process.AppProcessUtils;

import app.settings.SettingsStore;

import net.dalvetec.SyncMgr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NotifyReceiver extends BroadcastReceiver {

    /**
     * Extra names read by dispatchIntent. OPTION_TYPE_KEY selects the branch and the other four
     * carry its payload; an absent extra reads as 0, null or false.
     */
    public static final String OPTION_TYPE_KEY = "notify_option_type";
    public static final String RESP_TYPE_KEY = "notify_respType";
    public static final String RESP_BUF_KEY = "notify_respBuf";
    public static final String FROM_EVENT_KEY = "notify_from_event";
    public static final String MSG_KEY = "notify_msg";

    /**
     * Shared by every receiver instance through this static field. handlePushData calls start(0L)
     * on it after each accepted push buffer, and the lambda supplies shouldRun as its condition.
     */
    public static TriggerTimer throttledRunner =
            new TriggerTimer(
                    () -> {
                        return shouldRun();
                    },
                    false);

    /** 被踢下线的消息处理 */
    private void handleGoodBye(byte[] body) {
        // Only rcode 3 and rcode 2 do anything. A null body, a message without an rcode, any other
        // rcode, or a parse exception ends with no effect.
        BlockTracer2.enter(2011);
        if (body == null) {
            BlockTracer2.exit(2011);
            return;
        }
        try {
            LZUserCommonPtlbuf.PushGoodBye goodBye = LZUserCommonPtlbuf.PushGoodBye.parseFrom(body);
            if (goodBye.hasRcode()) {
                Activity activity;
                switch (goodBye.getRcode()) {
                    case 3:
                        // The logging-out flag is set only while the app is in the foreground, but
                        // the dialog below is shown whenever a current activity exists, whatever
                        // that check found.
                        if (!AppProcessUtils.isAppInBackground(AppContext.getContext())) {
                            SettingsStore.setPushLogingOut(true);
                        }
                        if (ActivityStack.getInstance().getCurrentActivity() != null) {
                            activity = ActivityStack.getInstance().getCurrentActivity();
                            // The dialog cannot be dismissed by back, by an outside touch or by a
                            // close button, so its confirm action, which calls loginOut, is the
                            // only way out.
                            new CommonDialogBuilder(activity)
                                    .setContent(
                                            StringUtilsKt
                                                    .getLocalizedString(
                                                            R.string
                                                                    .common_dialog_account_banned))
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setShowClose(false)
                                    .setRightText(
                                            StringUtilsKt
                                                    .getLocalizedString(
                                                            R.string.confirm))
                                    .setTitle(
                                            StringUtilsKt
                                                    .getLocalizedString(
                                                            R.string
                                                                    .live_room_dialog_title_tips))
                                    .setRightAction(
                                            new Function0() {
                                                // Performs the logout with the tracked current
                                                // activity and a localized banned message, then
                                                // returns null. The invoke method below delegates
                                                // here and passes that null back.
                                                public Unit onConfirm() {
                                                    BlockTracer2.enter(1979);
                                                    ModuleServiceUtil
                                                            .HostService
                                                            .hostModuleService
                                                            .loginOut(
                                                                    CurrentActivityTracker
                                                                            .getInstance()
                                                                            .getActivity(),
                                                                    StringUtilsKt
                                                                            .getLocalizedString(
                                                                                    R
                                                                                            .string
                                                                                            .login_verify_account_user_has_banned));
                                                    BlockTracer2.exit(1979);
                                                    return null;
                                                }

                                                @Override
                                                public Object invoke() {
                                                    BlockTracer2.enter(1980);
                                                    Unit unit = onConfirm();
                                                    BlockTracer2.exit(1980);
                                                    return unit;
                                                }
                                            })
                                    .create()
                                    .show();
                        }
                        break;
                    case 2:
                        // When the app is activated there are three outcomes. A prompt takes
                        // priority and returns before kickOff. Without an error message, live min
                        // type is reset to 0, a localized other-login message is logged, and
                        // kickOff follows. With an error message, a dialog is shown only if the
                        // current activity is a BaseActivity; otherwise the method returns without
                        // kickOff. When the app is not activated, kickOff runs directly.
                        if (AppMgr.getInstance().isActivated()) {
                            if (goodBye.hasPrompt()) {
                                PromptUtil.getInstance()
                                        .showPromptWithDefaultContext(goodBye.getPrompt());
                                BlockTracer2.exit(2011);
                                return;
                            }
                            if (!goodBye.hasErrorMsg()) {
                                SettingsStore.setLiveMinType(0);
                                StringUtilsKt.logMessage(
                                        StringUtilsKt.getLocalizedString(
                                                R.string.compat_toast_account_other_login));
                            } else if (ActivityStack.getInstance().getCurrentActivity()
                                    instanceof BaseActivity) {
                                // The dialog shows the server's error message with an exit label
                                // and a log-back-in label, and its supplied action opens the login
                                // entrance. kickOff below still runs once show returns.
                                new DialogController(
                                                (BaseActivity)
                                                        ActivityStack.getInstance()
                                                                .getCurrentActivity(),
                                                CommonDialog.createCommonDialogWithOptions(
                                                        AppContext.getContext(),
                                                        StringUtilsKt.getLocalizedString(
                                                                R.string.notify),
                                                        goodBye.getErrorMsg(),
                                                        StringUtilsKt.getLocalizedString(
                                                                R.string.exit),
                                                        null,
                                                        StringUtilsKt.getLocalizedString(
                                                                R.string
                                                                        .login_phone_other_login_logbackin),
                                                        () -> startLoginEntrance(),
                                                        true))
                                        .show();
                            } else {
                                BlockTracer2.exit(2011);
                                return;
                            }
                        }
                        // This is reached for rcode 2 when the app is not activated, or after the
                        // no-error-message or dialog cases.
                        ModuleServiceUtil.HostService.hostModuleService
                                .kickOff(CurrentActivityTracker.getInstance().getActivity(), "");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }
        BlockTracer2.exit(2011);
    }

    /** 处理Selector */
    private void handleSyncSelector(byte[] body, boolean fromEvent) {
        BlockTracer2.enter(2008);
        try {
            // Without a body, the selector stays 9 and the second argument to handleSelector is 1.
            // With a body, the parsed selector is used and the argument is 2. For example, a null
            // body leads to handleSelector(9, 1, fromEvent).
            long selector = 9;
            if (body != null) {
                LZUserSyncPtlbuf.PushNetSceneSelector selectorResponse =
                        LZUserSyncPtlbuf.PushNetSceneSelector.parseFrom(body);
                selector = selectorResponse.getSelector();
            }
            SyncMgr.handleSelector(selector, body == null ? 1 : 2, fromEvent);
        } catch (Exception e) {
        }
        BlockTracer2.exit(2008);
    }

    /** 处理推送的数据 */
    private void handlePushData(byte[] body) {
        BlockTracer2.enter(2004);
        // Buffers rejected by isEmptyBytes, or shorter than 9 bytes, are dropped before SyncMgr
        // sees them; a buffer of exactly 9 bytes is accepted.
        if (DeviceInfoUtils.isEmptyBytes(body) || body.length < 9) {
            BlockTracer2.exit(2004);
            return;
        }

        SyncMgr.handleResponse(body);
        // The timer is started only after handleResponse returns without throwing, and it is given
        // a zero argument.
        throttledRunner.start(0L);
        BlockTracer2.exit(2004);
    }

    private static boolean shouldRun() {
        // Supplies the condition that throttledRunner's lambda returns.
        return false;
    }

    private static void startLoginEntrance() {
        BlockTracer2.enter(2020);
        // Opens the login entrance with the application context rather than an activity;
        // handleGoodBye passes this as its dialog action.
        ModuleServiceUtil.LoginService.loginModuleService
                .loginEntranceUtilStartActivity(AppContext.getContext());
        BlockTracer2.exit(2020);
    }

    private void dispatchIntent(Intent intent) {
        BlockTracer2.enter(1997);
        if (intent == null) {
            BlockTracer2.exit(1997);
            return;
        }
        // Without a network object the whole intent is dropped, including option type 4 messages.
        if (AppManager.getNetwork() != null) {

            // A missing option type reads as 0 and, like any value other than 2 or 4, is ignored.
            switch (intent.getIntExtra(OPTION_TYPE_KEY, 0)) {
                case 2:
                    // Blocks the handler's thread for 2000 ms before the response is read, so
                    // intents posted later to the same handler wait behind it.
                    ThreadUtils.sleep(2000L);
                    int respType = intent.getIntExtra(RESP_TYPE_KEY, 0);
                    byte[] respBuf = intent.getByteArrayExtra(RESP_BUF_KEY);
                    boolean fromEvent = intent.getBooleanExtra(FROM_EVENT_KEY, false);
                    // Response types other than 7, 24617, 129, 128 and 130 are ignored, and 128
                    // and 130 share the selector path.
                    switch (respType) {
                        case 7:
                            handleGoodBye(respBuf);
                            break;
                        case 24617:
                            // Only this branch logs its parse failure; the other handlers swallow
                            // theirs.
                            try {
                                PongpongPush.pushPongPongGeneralData data =
                                        PongpongPush.pushPongPongGeneralData.parseFrom(
                                                respBuf);
                                if (data != null) {
                                    PushDispatcher.getInstance().dispatch(data);
                                }
                            } catch (Exception e) {
                                Logz.debug(e);
                            }
                            break;
                        case 129:
                            handlePushData(respBuf);
                            break;
                        case 128:
                        case 130:
                            handleSyncSelector(respBuf, fromEvent);
                            break;
                    }
                    break;
                case 4:
                    // Each type-4 intent overwrites the held message, and an absent extra stores
                    // null.
                    NotifyMsgHolder.notifyMsg = intent.getStringExtra(MSG_KEY);
                    break;
            }
        }
        BlockTracer2.exit(1997);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        BlockTracer2.enter(2014);
        // The intent is handled later on AppDebugFlags.handler, so onReceive returns without
        // waiting for the sleep or the parsing in dispatchIntent.
        AppDebugFlags.handler.post(() -> runIntent(intent));
        BlockTracer2.exit(2014);
    }

    private void runIntent(Intent intent) {
        BlockTracer2.enter(2019);
        dispatchIntent(intent);
        BlockTracer2.exit(2019);
    }
}
