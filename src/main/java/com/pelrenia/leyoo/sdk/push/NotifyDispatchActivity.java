/*
 * Routes a tapped push notification to the right screen. onCreate stores the title, body, tactics
 * id and Google flag from the launch intent. onResume hands the intent to PushSdkManager, whose
 * callback supplies the action string and channel and then calls handlePush. handlePush takes the
 * offline path when neither EntryPointActivity nor NavBarActivity is on the ActivityStack, and the
 * online path otherwise. Both paths parse the action JSON, send click, arrival and exposure
 * events, and start EntryPointActivity with extras that tell it what to open. Most routes finish
 * this activity.
 */
package com.pelrenia.leyoo.sdk.push;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.action.ActionServiceImpl;
import app.promote.PromoteEventHelper;
import app.state.SelectionHolder;
import app.settings.SettingsStore;
import app.clickreport.ClickReporter;

import com.google.gson.Gson;
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean;
import com.zentezo.component.push.lzpushsdk.PushSdkManager;
import com.dorvinia.cylavik.activities.EntryPointActivity;
import com.dorvinia.cylavik.activities.fm.NavBarActivity;
import com.dorvinia.cylavik.activities.fm.event.Go2V2TeamUpEvent;
import com.dorvinia.cylavik.activities.fm.event.GoVIPRoomEvent;
import com.dorvinia.cylavik.activities.fm.event.OpenInviterMsgEvent;
import com.dorvinia.cylavik.cobub.CobubTracker;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEvents;
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab;
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker;
import com.dorvinia.cylavik.commonbusiness.models.bean.AlertBean;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应推送中转页
 */
public class NotifyDispatchActivity extends BaseActivity {
    public static final String TAG = "NotifyDispatchActivity";
    /**
     * Raw action payload from the push bean. It is assigned only in the onResume callback, so both
     * handle methods read it after that callback has run.
     */
    private String actionString;
    public static final String KEY_TACTICS_ID = "tacticsId";
    public static final String KEY_PUSH_BODY = "pushBody";
    public static final String KEY_PUSH_TITLE = "pushTitle";
    public static final String KEY_PUSH_GOOGLE = "push_by_google";
    /**
     * Replaced with "" in handleOtherPushAction when empty, because it is passed as the browse
     * info in the click and exposure events.
     */
    private String pushBody = "";
    /**
     * Starts as the intent extra. handleOtherPushAction overwrites it with extraData.tacticsId
     * when that key is present, and that happens before reportPushClick reads it.
     */
    private String tacticsId;
    /**
     * When true, the online path skips the arrival, exposure and async arrival reports, and
     * offline type 90 skips the private chat page-view event.
     */
    private boolean pushByGoogle = false;
    /**
     * Channel from the push bean. The offline IM5 branch sends it as pushSource in its two tracker
     * events.
     */
    private int channel;

    @Override
    protected void protectApp() {


        // Resolves EntryPointActivity by class name, so a ClassNotFoundException only prints a
        // stack trace and nothing is started.
        Logz.tag("MallPage").d("enter protect App in notify activity");
        try {
            Class activity = Class.forName("com.dorvinia.cylavik.activities.EntryPointActivity");
            Intent intent = new Intent(this, activity);
            // finish_tag=false is added only when the SelectionHolder index is not 1. Otherwise
            // the extra is left unset.
            if (SelectionHolder.INSTANCE.getIndex() != 1) {
                intent.putExtra("finish_tag", false);
            }
            Logz.tag("MallPage").d("ready start EntryPointActivity");
            this.startActivity(intent);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    int launchMode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logz.debug("NotifyDispatchActivity-> OnCreate");
        // Read before super.onCreate runs, so the field already holds the current selection index
        // during the base class's creation.
        launchMode = SelectionHolder.INSTANCE.getIndex();
        super.onCreate(savedInstanceState);
        pushBody = getIntent().getStringExtra(KEY_PUSH_BODY);
        tacticsId = getIntent().getStringExtra(KEY_TACTICS_ID);
        pushByGoogle = getIntent().getBooleanExtra(KEY_PUSH_GOOGLE, false);

    }

    /**
     * 处理离线 push
     */
    private void handleOfflinePush() {
        // Reloads the account before the login check, so the check sees fresh session state after
        // a cold start from the notification.
        PongCore.Companion.getInstance().reloadAccount();
        if (!SessionStorage.getInstance().isLoggedIn()) {
            Logz.debug("处理离线 push，没有登录");
            // Records the push-open even when the user is sent to login, so a logged-out open is
            // not lost.
            PromoteEventHelper.checkOpenedFromPush();
            gotoLogin();
            return;
        }

        if (StringUtils.isEmpty(actionString)) {
            finish();
            return;
        }
        try {
            JSONObject json = new JSONObject(actionString);
            if (AppDebugFlags.DEBUG) {
                Logz.tag(TAG).d("NotifyDispatchActivity-> json= " + json);
            }
            // 处理 push
            if (json.has("IM5")) {
                Logz.debug("NotifyDispatchActivity-> IM5 ");

                JSONObject pushJson = json.getJSONObject("IM5");
                String mmsId = pushJson.optString("svrMsgId");

                // appData is itself a JSON string whose "alert" field holds more JSON. The title
                // comes from AlertBean.content and stays "" if any level is missing.
                String openAlert = json.optString("appData");
                String pushTitle = "";
                if (!StringUtils.isEmpty(openAlert)) {

                    JSONObject openAlertJsonObject = new JSONObject(openAlert);

                    if (openAlertJsonObject.has("alert")) {
                        String alertJson = openAlertJsonObject.optString("alert");
                        if (!StringUtils.isEmpty(alertJson)) {

                            Gson gson = new Gson();
                            AlertBean alert = gson.fromJson(alertJson, AlertBean.class);

                            if (alert != null) {
                                pushTitle = alert.getContent();
                            }
                        }
                    }
                }
                // The click report passes pushSource "8", while the two tracker events below pass
                // the channel from the push bean.
                reportPushClick(mmsId, 10000, pushTitle, String.valueOf(8/*pushSource*/));
                CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT", mmsId, 10000, pushTitle, tacticsId, String.valueOf(/*pushSource*/channel));
                CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_EXPOSURE", mmsId, 10000, pushTitle, tacticsId, String.valueOf(/*pushSource*/channel));
                Logz.tag(TAG).d("NotifyDispatchActivity-> IM5 handlerIntent");
                PromoteEventHelper.checkOpenedFromPush();
                handleIm5Intent();
            } else {
                // Turns a percent-encoded payload such as %7B%22type%22%3A0%7D into {"type":0}
                // before Action.parseJson.
                String decodeActionString = URLDecoder.decode(actionString, "utf-8");
                JSONObject jsonObject = new JSONObject(decodeActionString);
                Action action = Action.parseJson(jsonObject, "");
                String invitationID = action.invitationId;


                Logz.tag(TAG).d("NotifyDispatchActivity-> decodeActionString: " + decodeActionString);


                // Routes by action.type. For types 98, 90 (when id > 0), 0 and the default, a goTo
                // helper starts EntryPointActivity and finishes this activity.
                switch (action.type) {
                    case 16:
                        OpenInviterMsgEvent.Companion.post(action);
                        // Joins the invitation without any prompt. The callback ignores the
                        // returned Integer.
                        ModuleServiceUtil.SocialModuleService.socialModuleService.ignoreOrJoinInvitation(invitationID, 1, LifecycleOwnerKt.getLifecycleScope(this), new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                return null;
                            }
                        });
                        break;
                    case 105:

                        Logz.tag("2V2GameGG").d("jump 2V2 team page，actionData：" + decodeActionString);
                        if (action.extraData != null)
                            Go2V2TeamUpEvent.Companion.post(action);
                        break;
                    case 98:

                        goToHome(HomeTab.Activities);

                        break;
                    case 90:
                        if (action.id > 0) {
                            gotoPrivateChat(action.id);
                            CobubTracker.trackPushPrivateChatPageClick();
                            if (pushByGoogle == false) {
                                CobubTracker.trackPushPrivateChatPageView();
                            }
                        }
                        break;
                    case 89:
                        if (action.extraData != null && action.extraData.has("userId")) {
                            // Gives the raw, undecoded actionString to the action service, then
                            // opens chat with extraData.userId. That route also finishes this
                            // activity.
                            ActionServiceImpl.getInstance().action(actionString, this, "");
                            gotoPrivateChat(action.extraData.optLong("userId"));
                        } else {
                            finish();
                        }
                        break;
                    case 109:
                        Logz.tag(TAG).d("jump vip room page，actionData：" + decodeActionString);

                        if (action.extraData != null && action.extraData != null && action.extraData.has("groupId")) {
                            GoVIPRoomEvent.Companion.post(action,action.extraData.optString("groupId"));
                        }
                        break;
                    case 0:
                        goToHome(HomeTab.Companion.getDefault());

                        break;
                    default:
                        // Any type not listed is passed on as home_launch_action, so
                        // EntryPointActivity runs the decoded action itself.
                        goToHomeWithLaunchAction(HomeTab.Companion.getDefault(), decodeActionString);

                }
                PromoteEventHelper.checkOpenedFromPush();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            finish();
        }
    }

    /**
     * 处理在线 push，非 type=89
     */
    private void handleOtherPushAction() {
        // Without extras there is nothing to forward to EntryPointActivity, so the activity just
        // closes.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        if (!SessionStorage.getInstance().isLoggedIn()) {
            Logz.debug("处理在线 push，没有登录");
            // 没有登录就去登录
            gotoLogin();
            return;
        }
        Logz.debug("NotifyDispatchActivity --->actionString handleOtherPushAction" + actionString);

        if (TextUtils.isEmpty(actionString)) {
            finish();
            return;
        }

        JSONObject json = null;
        try {
            // This first decode and parse only detects IM5. If it fails, json stays null and the
            // second parse below throws, which is caught and then reaches finish.
            json = new JSONObject(URLDecoder.decode(actionString, "UTF-8"));
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // IM5 消息此处不处理
        if (json != null && json.has("IM5")) {
            finish();
            return;
        }

        try {
            String decode = URLDecoder.decode(actionString, "utf-8");
            JSONObject jsonObject = new JSONObject(decode);
            Action action = Action.parseJson(jsonObject, "");
            String invitationID = action.invitationId;
            // Type 16 accepts the invitation silently and still goes through
            // ActionServiceImpl.action below.
            if (action.type == 16) {
                // 静默接受邀请
                ModuleServiceUtil.SocialModuleService.socialModuleService.ignoreOrJoinInvitation(invitationID, 1, LifecycleOwnerKt.getLifecycleScope(this), new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        return null;
                    }
                });
            }

            // Type 89 is handed to handleOfflinePush, which checks login again and uses its own
            // case 89 to open the chat. That path does its own finishing, so this method returns
            // before finish.
            if (action.type == 89) {
                // 按离线 push 处理，不在此处 finish
                handleOfflinePush();
                return;
            }

            // Runs the parsed action in the current session, because the main screens are already
            // on the stack.
            ActionServiceImpl.getInstance().action(action, this, "");
            if (action.extraData != null && action.extraData.has("tacticsId")) {
                tacticsId = action.extraData.optString("tacticsId");
            }

            if (StringUtils.isEmpty(pushBody)) {
                pushBody = "";
            }
            String pushSource = SettingsStore.getNotificationPushType();
            reportPushClick(action.pushId, action.type, pushBody, pushSource);
            if (!pushByGoogle) {
                CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT", action.pushId, action.type, pushBody, tacticsId, pushSource);
                CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_EXPOSURE", action.pushId, action.type, pushBody, tacticsId, pushSource);

                reportArrivalAsync(action);

            }
        } catch (Exception e) {
            // Only the message is logged. finish below still runs, so the online path always
            // closes after handling.
            Logz.error("Push handleAction Exception = %s", e.getMessage());
        }
        finish();

    }



    private void goToHome(HomeTab target) {
        // A null launch action means only the tab extra is sent.
        goToHomeWithLaunchAction(target, null);
    }

    /**
     * @param target    跳转首页的tab项
     * @param actionStr launchAction 非空时使用
     */
    public void goToHomeWithLaunchAction(HomeTab target, String actionStr) {
        Logz.tag(TAG).e("打开 EntryPointActivity：" + target + " actionStr = " + actionStr);
        Intent intent = EntryPointActivity.getLaunchIntent(this);
        intent.putExtra("tab_nav_data", target.getRouterData());
        // check_ad=false is sent only together with a non-empty launch action.
        if (actionStr != null && !actionStr.isEmpty()) {
            intent.putExtra("check_ad", false);
            intent.putExtra("home_launch_action", actionStr);
        }
        // Copies every incoming extra last, so an incoming extra with the same key replaces
        // tab_nav_data or home_launch_action set above.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    private void gotoPrivateChat(long userId) {
        // Written into this activity's own intent so the putExtras copy below carries user_id to
        // EntryPointActivity.
        getIntent().putExtra("user_id", userId);
        // 启动入口
        Intent intent = EntryPointActivity.getLaunchIntent(this);
        // component_name 跳转后需要立即打开的页面
        intent.putExtra("component_name", new ComponentName(getPackageName(), ModuleServiceUtil.IMService.imModuleService.getPrivateChatActivityClassName()));
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    // 跳转登录页
    private void gotoLogin() {
        Intent intent = EntryPointActivity.getLaunchIntent(this);
        // Forwards the push extras unchanged, with no target tab or component.
        intent.putExtras(getIntent());
        this.startActivity(intent);
        Logz.debug("NotifyDispatchActivity-> go to login page");
        finish();
    }


    private void gotoFriendRequestActivity() {
        Logz.debug("NotifyDispatchActivity-> gotoFriendsRequestActivity");
        Intent intent = EntryPointActivity.getLaunchIntent(this);
        // component_name 跳转后需要立即打开的页面
        intent.putExtra("component_name", ModuleServiceUtil.SocialModuleService.socialModuleService.getFriendRequestActivityIntent(this, false).getComponent());
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    private void handlePush() {
        try {
            ActivityStack activityStack = ActivityStack.getInstance();
            // Offline means neither main screen is on the stack (cold start or an emptied stack).
            // The presence of either one selects the online path.
            if (activityStack.getActivitiesByClass(EntryPointActivity.class).isEmpty()
                    && activityStack.getActivitiesByClass(NavBarActivity.class).isEmpty()) {
                Logz.tag(TAG).d("NotifyDispatchActivity-> componentName= 处理离线push");
                handleOfflinePush();
            } else {
                // 已进入主页
                Logz.tag(TAG).d("NotifyDispatchActivity-> componentName= 处理在线push "
                        + activityStack.getActivitiesByClass(NavBarActivity.class).isEmpty()
                        + " "
                        + CurrentActivityTracker.getInstance().getActivity());
                handleOtherPushAction();
            }
        } catch (Exception e) {
            // Errors from either path are logged here and do not reach onResume.
            Logz.error(e);
        }
    }

    private void handleIm5Intent() {
        Intent entryIntent = EntryPointActivity.getLaunchIntent(this);
        // IM5 messages open the Social tab, with NavBarActivity named as the component to show.
        entryIntent.putExtra("tab_nav_data", HomeTab.Social.getRouterData());
        ComponentName componentName = new ComponentName(getPackageName(), NavBarActivity.class.getName());
        entryIntent.putExtra("component_name", componentName);
        entryIntent.putExtras(getIntent());
        startActivity(entryIntent);

        Logz.debug("NotifyDispatchActivity-> IM5 handlerIntent " + "after");

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Parsing runs on every resume, not just the first. A null bean returns without handling
        // the push.
        PushSdkManager.getInstance().parseIntent(this, getIntent(), DeviceUtils.getDeviceId(),
                pushExtraBean -> {
                    Logz.tag(TAG).d("NotifyDispatchActivity-> onResume mPushBody= " + pushBody + " mTacticsId= " + tacticsId + " mPushByGoogle= " + pushByGoogle);
                    if (pushExtraBean == null) {
                        return null;
                    }
                    actionString = pushExtraBean.getActionString();
                    channel = pushExtraBean.getChannel();
                    handlePush();
                    return null;
                });
    }


    /**
     * Static helper that logs the arrival event with only the action type as a JSON label. A
     * JSONException is only printed.
     */
    private static void reportArrival(Action action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", action.type);
            CobubEvents.logEventLabel("EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void reportPushClick(String pushId, int type, String browseInfo, String pushSource) {
        // Pushes without an id are not reported as clicks.
        if (StringUtils.isEmpty(pushId)) {
            return;
        }
        // Reads the tacticsId field at call time, not a parameter.
        CobubTracker.trackPushEvent("EVENT_PUBLIC_PUSH_NOTIFICATION_CLICK", pushId, type, browseInfo, tacticsId, pushSource);
    }

    private void reportArrivalAsync(Action action) {
        if (action == null) {
            return;
        }

        // Only type 90 gets the extra arrival event, which is built on the COMPUTATION executor.
        if (action.type == 90) {
            ThreadExecutor.COMPUTATION.execute(() -> reportArrival(action));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reported after super.onBackPressed, which has already started closing this activity.
        ClickReporter.reportBackPressed();
    }
}
