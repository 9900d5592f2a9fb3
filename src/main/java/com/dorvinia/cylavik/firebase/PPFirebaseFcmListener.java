/*
 * Handles Firebase Cloud Messaging callbacks for the app, routing each incoming data message by
 * its "action" payload into one of three paths. Each path builds a launch Intent, wraps it in an
 * immutable PendingIntent and hands a NotificationData to PushNotificationHelper. Actions whose
 * JSON has an "IM5" key take the chat path, other actions take the generic action path, and
 * messages with no action get a plain notification that opens NavBarActivity through
 * EntryPointActivity. Both action paths record arrival and exposure events with CobubTracker, and
 * after either returns normally the message is uploaded through PushSdkManager. Token refreshes
 * are re-bound to the logged-in user.
 */
package com.dorvinia.cylavik.firebase;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.appsflyer.FirebaseMessagingServiceListener;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.zentezo.component.push.lzpushsdk.PushSdkManager;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.activities.EntryPointActivity;
import com.dorvinia.cylavik.activities.fm.NavBarActivity;
import com.dorvinia.cylavik.cobub.CobubTracker;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEvents;
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab;
import com.dorvinia.cylavik.commonbusiness.models.bean.AlertBean;
import com.dorvinia.cylavik.commonbusiness.models.bean.NotificationData;
import com.dorvinia.cylavik.commonbusiness.utils.PushReceiptUploader;
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationReporter;
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationHelper;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.system.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the AppsFlyer FirebaseMessagingServiceListener and calls super first in both overrides,
 * so the base listener sees every message and token before this class handles it.
 */
public class PPFirebaseFcmListener extends FirebaseMessagingServiceListener {
    public static final String TAG = "PPFirebaseFcmListener";

    /**
     * Key in Action.extraData whose string value Gson parses into a prebuilt NotificationData; see
     * handleActionMessage.
     */
    public static final String NOTIFICATION_DATA_KEY = "notificationData";
    /**
     * Key in Action.extraData for the tactics id, which goes into the message Intent, the
     * notification, the tracking calls and PushNotificationReporter on the action path.
     */
    public static final String TACTICS_ID_KEY = "tacticsId";

    /**
     * 构建启动 Intent
     *
     * @return Intent 启动意图
     */
    private Intent buildLaunchIntent() {
        BlockTracer2.enter(2022);
        final Intent intent = EntryPointActivity.getLaunchIntent(AppContext.getContext());
        // The ComponentName extra names NavBarActivity in this package as the target screen;
        // unlike buildTabIntent, no tab data or message extras are added.
        intent.putExtra(
                "component_name",
                new ComponentName(AppContext.getPackageName(), NavBarActivity.class.getName())
        );
        BlockTracer2.exit(2022);
        return intent;
    }

    /**
     * Creates a fresh NotificationData with type 0 and the given text, id and PendingIntent; other
     * fields such as bigImageUrl are left as NotificationData defaults, so callers set them
     * afterward when needed.
     */
    private NotificationData buildNotificationData(
            String title, String body, PendingIntent pendingIntent, long notifyId
    ) {
        BlockTracer2.enter(2025);
        NotificationData notificationData = new NotificationData();
        notificationData.title = title;
        notificationData.body = body;
        notificationData.notifyId = notifyId;
        notificationData.pendingIntent = pendingIntent;
        notificationData.notificationType = 0;

        BlockTracer2.exit(2025);
        return notificationData;
    }

    /**
     * Like buildLaunchIntent, but also routes to the HomeTab.Social tab and carries msgId,
     * pushType and content extras; the chat path passes the server message id, pushType 10000 and
     * the body.
     */
    private Intent buildTabIntent(String msgId, int pushType, String content) {
        BlockTracer2.enter(2021);
        Intent intent = EntryPointActivity.getLaunchIntent(AppContext.getContext());
        intent.putExtra(
                "tab_nav_data", HomeTab.Social.getRouterData()
        );
        intent.putExtra("msgId", msgId);
        intent.putExtra("pushType", pushType);
        intent.putExtra("content", content);
        intent.putExtra(
                "component_name", new ComponentName(
                        AppContext.getPackageName(), NavBarActivity.class.getName()
                )
        );
        BlockTracer2.exit(2021);
        return intent;
    }

    /**
     * 上报离线推送的到达结果
     */
    private static void trackOfflineArrival(Action action) {
        BlockTracer2.enter(2027);
        // Builds a one-key label such as {"type":90} for the offline-arrival event; a
        // JSONException from put is only printed, and then no Cobub event is logged.
        JSONObject account = new JSONObject();
        try {
            account.put("type", action.type);
            CobubEvents.logEventLabel(
                    "EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT",
                    account.toString()
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(2027);
    }

    /**
     * 聊天字段下发事件
     *
     * @throws JSONException
     */
    private void handleImMessage(
            String title, String msg, String groupId, JSONObject data
    ) throws JSONException {
        BlockTracer2.enter(2017);
        // Defaults for fields the IM5 object may lack: targetId starts at "12", while report,
        // svrMsgId and the image url start empty.
        String targetId = "12";
        String imKey = "IM5"; // 开始询问有没有IM字段
        String report = "";
        String svrMsgId = "";
        String localImgUrl = "";

        // 有IM字段
        if (!StringUtils.isEmpty(data.optString(imKey))) {
            // 取出IM字段里面的 targetId
            JSONObject imJsonObject = new JSONObject(data.optString(imKey));
            // IM5 may hold a JSON string or a nested object, since optString yields its text
            // either way and it is re-parsed; a malformed value throws JSONException up to
            // onMessageReceived, which then drops the message.
            if (imJsonObject.has("targetId")) {
                targetId = imJsonObject.optString("targetId");
            }

            if (imJsonObject.has("report")) {
                report = imJsonObject.optString("report");
            }

            if (imJsonObject.has("svrMsgId")) {
                svrMsgId = imJsonObject.optString("svrMsgId");
            }
        }

        LogUtil.log(TAG, "report=" + report);

        boolean isFollow = false;
        // 找到optData里面有没有alert字段
        String optData = "appData";
        Gson mGson = new Gson();
        // appData is another JSON string inside the action; its alert entry is itself a JSON
        // string that Gson turns into AlertBean, which supplies the big image url and the isFollow
        // flag passed to showNotification.
        if (data.has(optData) && !StringUtils.isEmpty(data.optString(optData))) {
            JSONObject optDataJonObject = new JSONObject(data.optString(optData));
            if (optDataJonObject.has("alert") && !StringUtils.isEmpty(optDataJonObject.optString("alert"))) {
                String alert = optDataJonObject.optString("alert");
                AlertBean alertBeans = mGson.fromJson(alert, AlertBean.class);
                if (alertBeans != null) {
                    localImgUrl = alertBeans.getImgUrl();
                    isFollow = alertBeans.isFollow();
                    LogUtil.log(TAG, "isFollow=" + isFollow);
                }
            }
        }

        // A targetId present but empty in IM5 falls back to svrMsgId; when IM5 has no targetId key
        // the default "12" is kept.
        if (StringUtils.isEmpty(targetId)) {
            targetId = svrMsgId;
        }

        Context context = AppContext.getContext();

        // 设置LaunchIntent
        Intent launchIntent = buildTabIntent(svrMsgId,
                10000,
                msg);
        // Both hook calls receive the same context, request code 32, intent and flags as
        // PendingIntent.getActivity, one before it and one with its result. Because the request
        // code is fixed and FLAG_UPDATE_CURRENT is set, a later call with an equal intent updates
        // the extras of the same PendingIntent rather than creating another.
        PushAutoTrackHelper.hookIntentGetActivity(
                context, 32, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 32, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent, context, 32, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // 以targetId作为通知Id
        long notifyStartId;
        // A numeric targetId becomes the notification id directly, e.g. "12" gives 12; a
        // non-numeric one such as "abc" falls back to String.hashCode, so the same target string
        // maps to the same id each time.
        try {
            notifyStartId = Long.valueOf(targetId);
        } catch (NumberFormatException e) {
            notifyStartId = targetId.hashCode();
        }

        // 构建NotificationData
        NotificationData notificationData = buildNotificationData(
                title, msg, pendingIntent, notifyStartId
        );
        notificationData.bigImageUrl = localImgUrl;

        //发送通知
        PushNotificationHelper.showNotification(notificationData, isFollow);

        //到达率数据结算
        CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT",
                svrMsgId,
                10000,
                msg,
                groupId,
                String.valueOf(8));

        // This exposure event and the arrival event above are recorded together at display time
        // with svrMsgId, push type 10000, the body, groupId and the value 8; onMessageReceived
        // passes an empty groupId here.
        CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_EXPOSURE",
                svrMsgId,
                10000,
                msg,
                groupId,
                String.valueOf(8));

        //上传到后台数据结算
        Map<String, String> params = new HashMap<String, String>();
        // The receipt upload sends only the IM5 report string and the current time in milliseconds
        // to the fixed statistics url, with null as the third argument.
        params.put("report", report);
        params.put("time", String.valueOf(System.currentTimeMillis()));
        String url = "https://stats.example/cgi-bin/statistics-bin/notification/receipt";
        PushReceiptUploader.uploadPushReceipt(url, params, null);
        BlockTracer2.exit(2017);
    }

    /**
     * 普通字段下发事件
     */
    private void handleActionMessage(
            String action, String title, String msg
    ) throws UnsupportedEncodingException, JSONException {
        BlockTracer2.enter(2015);
        // The action is URL-decoded as UTF-8 before Action.parseJson, so percent-escapes become
        // characters and '+' becomes a space; the undecoded string is the one put into the message
        // Intents.
        String decodeEntity = URLDecoder.decode(action, "utf-8");
        JSONObject actionJson = new JSONObject(decodeEntity);
        String tacticsId = "";
        Action bean = Action.parseJson(actionJson, "");
        Intent messageIntent = PushNotificationHelper.buildMessageIntent(title, msg, action, "");
        // The resolve check uses an Intent built with an empty tacticsId; if no activity matches,
        // or parseJson returns null, nothing is shown, tracked or reported.
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(messageIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // 确保可用才去处理
        if (resolveInfo != null) {
            if (bean != null) {
                // 以当前秒数作为通知Id
                int notifyId = (int) (System.currentTimeMillis() / 1000);
                NotificationData notificationData = null;
                // 消息参数
                JSONObject extraData = bean.extraData;
                if (extraData != null) {
                    // 获取NotificationData,使用GSON解析
                    if (extraData.has(NOTIFICATION_DATA_KEY)) {
                        // A prebuilt NotificationData in extraData takes precedence; its title,
                        // body, id, PendingIntent, tacticsId and pushId are overwritten below
                        // regardless of what the JSON held.
                        String notificationDataJson = extraData.optString(NOTIFICATION_DATA_KEY);
                        Gson gson = new Gson();
                        notificationData = gson.fromJson(notificationDataJson, NotificationData.class);
                    }
                    // 获取战术Id
                    if (extraData.has(TACTICS_ID_KEY)) {
                        tacticsId = extraData.optString(TACTICS_ID_KEY);
                    }
                }

                // 无大图时类型为0，有大图时类型为5
                if (notificationData == null) {
                    notificationData = new NotificationData();
                    if (StringUtils.isEmpty(bean.bigImageUrl)) {
                        notificationData.notificationType = 0;
                    } else {
                        notificationData.notificationType = 5;
                    }
                    notificationData.bigImageUrl = bean.bigImageUrl;
                } else {
                    // A Gson-built object keeps its own type, and bean.bigImageUrl only fills an
                    // empty image url: JSON {} with a bean url "x.png" ends with bigImageUrl
                    // "x.png" and whatever type Gson left.
                    if (StringUtils.isEmpty(notificationData.bigImageUrl)) {
                        if (!StringUtils.isEmpty(bean.bigImageUrl)) {
                            notificationData.bigImageUrl = bean.bigImageUrl;
                        }
                    }
                }

                Context context = AppContext.getContext();

                // Rebuilt with the tacticsId read from extraData, so the Intent behind the
                // displayed notification carries it, unlike the one used for the resolve check.
                Intent intent = PushNotificationHelper.buildMessageIntent(title, msg, action, tacticsId);
                // The hooks receive the same arguments as PendingIntent.getActivity, here with
                // notifyId as request code, one before it and one with its result.
                PushAutoTrackHelper.hookIntentGetActivity(
                        context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                        pendingIntent, context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

                // 设置NotificationData
                notificationData.title = title;
                notificationData.body = msg;
                notificationData.notifyId = notifyId;
                notificationData.pendingIntent = pendingIntent;
                notificationData.tacticsId = tacticsId;
                notificationData.pushId = bean.pushId;

                // 发送推送
                PushNotificationHelper.showPushNotification(notificationData);

                //到达率数据结算
                CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT",
                        bean.pushId,
                        bean.type,
                        msg,
                        tacticsId,
                        String.valueOf(8));

                // Both events use the Action's pushId and type, with tacticsId in the slot the
                // chat path fills with groupId and the value 8; the tactics id is then reported to
                // PushNotificationReporter.
                CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_EXPOSURE",
                        bean.pushId,
                        bean.type,
                        msg,
                        tacticsId,
                        String.valueOf(8));
                PushNotificationReporter.INSTANCE.reportAcceptInfo(tacticsId);

                // For type 90 this queues the offline-arrival event on the computation executor,
                // while the branch below records the private-chat page view on the calling thread.
                reportActionAsync(bean);

                if (bean.type == 90) {
                    CobubTracker.trackPushPrivateChatPageView();
                }
            }
        }
        BlockTracer2.exit(2015);
    }

    /**
     * 类型为90时异步上报到达结果
     */
    private void reportActionAsync(
            Action action
    ) {
        BlockTracer2.enter(2026);
        // Null actions and types other than 90 are ignored; for type 90 the lambda captures the
        // action and runs trackOfflineArrival on ThreadExecutor.COMPUTATION.
        if (action != null && action.type == 90) {
            ThreadExecutor.COMPUTATION.execute(() -> trackOfflineArrival(action));
        }
        BlockTracer2.exit(2026);
    }

    /**
     * 处理收到的FCM消息
     *
     * @param message 收到的FCM消息
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        BlockTracer2.enter(2012);
        super.onMessageReceived(message);
        Logz.withTag("LzPush").i("onMessageReceived 收到FCM的消息");
        try {
            // 获得FCM消息的总属性键值对Map
            Map<String, String> dataMap = message.getData();
            // 打印所有的数据
            for (String key : dataMap.keySet()) {
                // Every data key and value is logged, including the token field that is later
                // passed to the upload.
                LogUtil.log(TAG, "key= " + key + " value= " + dataMap.get(key));
            }
            String action = dataMap.get("action");
            LogUtil.log(TAG, "action= " + action);
            // 推送消息的标题
            String title = dataMap.get("title");
            // 推送消息的主体
            String msg = dataMap.get("body");

            // groupId 用于统计
            String groupId = dataMap.get("groupId");

            LogUtil.log(TAG, "action=" + action);

            // A non-empty action must be valid JSON; parse or handler failures jump to the catch
            // below, which also skips the PushSdkManager upload.
            if (!StringUtils.isEmpty(action)) {
                JSONObject actionJsonObject = new JSONObject(action);
                // The mere presence of the IM5 key selects the chat path, which gets an empty
                // groupId; the data-map groupId is only sent with the upload.
                if (actionJsonObject.has("IM5")) {
                    handleImMessage(title, msg, "", actionJsonObject);
                } else {
                    handleActionMessage(action, title, msg);
                }
                //调用服务端上报接口
                PushSdkManager.getInstance()
                        .uploadFcmMessage(AppContext.getContext(),
                                groupId,
                                dataMap.get("token"),
                                title,
                                action);
            } else {
                // 没有action就直接发一条带跳转的通知栏消息
                int notifyId = (int) (System.currentTimeMillis() / 1000);
                // With no action there is no tracking or upload, only a type-0 notification
                // opening NavBarActivity, with the second-based id as both notification id and
                // request code.
                Intent launchIntent = buildLaunchIntent();
                Context context = AppContext.getContext();
                PushAutoTrackHelper.hookIntentGetActivity(
                        context, notifyId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, notifyId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                        pendingIntent, context, notifyId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                NotificationData notificationData = buildNotificationData(
                        title, msg, pendingIntent, notifyId
                );
                PushNotificationHelper.showPushNotification(notificationData);
            }
        } catch (Exception e) {
            // Only the localized message is logged and the exception is not rethrown, so the
            // BlockTracer2 exit below still runs.
            LogUtil.log(TAG, "exception= " + e.getLocalizedMessage());
        }
        BlockTracer2.exit(2012);
    }

    /**
     * 当重新生成 token 时调用，已登录时将新的 token 与当前用户绑定
     *
     * @param token 新生成的 token
     */
    @Override
    public void onNewToken(String token) {
        BlockTracer2.enter(2009);
        super.onNewToken(token);

        Logz.withTag("LzPush").e("FCM 的 token：" + token);

        // 当用户登录的情况下，需要重新绑定当前登录用户和新更新的token
        if (AppManager.getAccountStorage() != null) {
            // Binding happens only when the account storage, its session helper and a logged-in
            // session all exist; the uid is passed as a string along with the new token and the
            // value 8.
            SessionDBHelper sessionDBHelper = AppManager.getAccountStorage().getSessionDBHelper();
            if (sessionDBHelper != null && sessionDBHelper.isLoggedIn()) {
                LogUtil.log(TAG, "session userId = " + sessionDBHelper.getCurrentUid());
                // 调用绑定接口
                PushSdkManager.getInstance().bindUserToken(String.valueOf(sessionDBHelper.getCurrentUid()),
                        token,
                        8);
            }
        }
        BlockTracer2.exit(2009);
    }

}
