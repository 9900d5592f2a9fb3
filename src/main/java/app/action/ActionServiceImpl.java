/*
 * Turns an Action record, given as an object or as URL-encoded JSON, into a screen change or a
 * direct side effect, and reports its click and exposure tracking URLs. The action overloads
 * cancel a linked notification when one is set, report click URLs through countClick, then ask
 * getActionIntent, which defers to buildIntent, for an Intent picked by action.type. A non-null
 * Intent is started, and the call returns true only if that start does not throw. Many types do
 * their work inside buildIntent instead (showing a dialog, posting an event, starting a page
 * themselves) and return null, so the caller reports false even though something happened. One
 * shared instance is handed out by getInstance.
 */
package app.action;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.def.live.LiveType;
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType;
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IActionService;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance;
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent;
import com.dorvinia.cylavik.commonbusiness.feedback.FeedbackDataLoader;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackCategory;
import com.dorvinia.cylavik.commonbusiness.feedback.view.activity.FeedBackActivity;
import com.dorvinia.cylavik.commonbusiness.feedback.view.activity.FeedBackTypeActivity;
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest;
import com.dorvinia.cylavik.commonbusiness.utils.PageTypeHolder;
import com.dorvinia.cylavik.ext.JsonExtKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.utilities.TextCheckUtils;
import com.dorvinia.cylavik.web.anim.view.activity.LiveWebWithAnimationActivity;
import com.dorvinia.cylavik.web.common.event.ClickBannerToGoOpenLiveEvent;
import com.dorvinia.cylavik.web.common.utils.UrlCountHelper;
import com.dorvinia.cylavik.web.web.helper.IntentActionRouter;
import com.dorvinia.cylavik.web.web.helper.WebLocalAssertHandler;
import com.dorvinia.cylavik.web.web.view.activity.H5DialogWebViewActivity;
import com.dorvinia.cylavik.web.web.view.activity.HalfWebViewActivity;
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity;
import com.dorvinia.cylavik.web.web.view.dialog.WebViewDialog;

import analytics.click.ClickTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton. The constructor is private, so getInstance is the only way to obtain the service.
 */
public class ActionServiceImpl implements IActionService {
    /**
     * volatile is what makes the double-checked locking in getInstance sound: a thread that reads
     * a non-null value also sees a fully constructed object.
     */
    private static volatile ActionServiceImpl instance;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, under the
     * class lock, stops two threads that both saw null from each building one. Each
     * BlockTracer2.begin id in this class is matched by end with the same id before every return.
     */
    public static ActionServiceImpl getInstance() {
        BlockTracer2.begin(67258);
        if (instance == null) {
            synchronized (ActionServiceImpl.class) {
                if (instance == null) {
                    instance = new ActionServiceImpl();
                }
            }
        }
        // Copied to a local so the tracer can be closed before returning.
        ActionServiceImpl actionServiceImpl = instance;
        BlockTracer2.end(67258);
        return actionServiceImpl;
    }

    /**
     * Finishes the foreground activity unless the host module reports it as a nav-bar activity.
     * Does nothing when the activity stack has no current activity. Only reached through the
     * delayed post in buildIntent's type 35 branch.
     */
    private static void finishNonNavActivity() {
        BlockTracer2.begin(67270);
        Activity currentActiviity = ActivityStack.getInstance().getCurrentActivity();
        if (null != currentActiviity && !ModuleServiceUtil.HostService.hostModuleService.isNavBarActivity(currentActiviity)) {
            currentActiviity.finish();
        }
        BlockTracer2.end(67270);
    }

    /**
     * Delegates to the host module. It is only called from buildIntent's type 47 branch.
     */
    private void gotoHomeActivity() {
        BlockTracer2.begin(67261);
        (ModuleServiceUtil.HostService.hostModuleService).gotoHomeActivity();
        BlockTracer2.end(67261);
    }

    @Override
    public boolean action(Action action, Context context, String title) {
        BlockTracer2.begin(67262);
        if (!StringUtils.isEmpty(action.notifyId)) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(Integer.parseInt(action.notifyId));
        }
        boolean isValid = startAction(action, context, title, 0, 0);
        BlockTracer2.end(67262);
        return isValid;
    }

    /**
     * Clicks are counted before the intent is built, so they are reported even for types that
     * return no Intent or fail to start. Returns true only when an Intent came back and
     * startActivity did not throw. The type and cardId arguments are passed on to getActionIntent.
     */
    public boolean startAction(Action action, Context context, String title, int type, int cardId) {
        BlockTracer2.begin(67266);
        countClick(action);
        Intent actionIntent = getActionIntent(action, context, title, type, cardId);
        if (actionIntent != null) {
            try {
                // A context that is not an Activity has no task to start into, so NEW_TASK is
                // required. setFlags replaces any flags the builder put on the intent; it does not
                // add to them.
                if (!(context instanceof Activity)) {
                    actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(actionIntent);
            } catch (Exception e) {
                Logz.error(e, "Action.action type=%s ,title=%s, id=%s, extraData=%s",
                        action.type, title, action.id, action.extraData);
                BlockTracer2.end(67266);
                return false;
            }
            BlockTracer2.end(67266);
            return true;
        } else {
            BlockTracer2.end(67266);
            return false;
        }
    }

    /**
     * The clickUrls array takes priority. The single clickUrl is reported only when the array is
     * null or empty. Example: clickUrls ["a","b"] with clickUrl "c" reports a and b but not c.
     * With an empty array and clickUrl "c", only c is reported.
     */
    public void countClick(Action action) {
        BlockTracer2.begin(67267);
        // Used only for the debug log line below.
        int clickUrlsSize = 0;
        if (action.clickUrls != null) {
            clickUrlsSize = action.clickUrls.length();
        }
        Logz.debug("countClick clickUrls.length=%s", clickUrlsSize);
        if (action.clickUrls != null && action.clickUrls.length() > 0) {
            for (int i = 0; i < action.clickUrls.length(); i++) {
                try {
                    // An entry that cannot be read as a string is logged, and the loop moves on to
                    // the next index.
                    UrlCountHelper.countClickUrl(action.isCount, action.clickUrls.getString(i), action.countSDK);
                } catch (JSONException e) {
                    Logz.error(e);
                }
            }
        } else {
            if (!StringUtils.isEmpty(action.clickUrl)) {
                Logz.debug("countClick clickUrl=%s", action.clickUrl);
                UrlCountHelper.countClickUrl(action.isCount, action.clickUrl, action.countSDK);
            }
        }
        BlockTracer2.end(67267);
    }

    @Override
    public void countAppare(Action action) {
        BlockTracer2.begin(67268);
        int exposeUrlsSize = 0;

        if (action.exposeUrls != null) {
            exposeUrlsSize = action.exposeUrls.length();
        }

        Logz.debug("countAppare exposeUrls.length=%s", exposeUrlsSize);

        if (action.exposeUrls != null && action.exposeUrls.length() > 0) {
            for (int i = 0; i < action.exposeUrls.length(); i++) {
                try {
                    // The entry is read twice, once for the log and once for the report. A read
                    // failure in either goes to the same catch.
                    Logz.debug("countAppare url=%s", action.exposeUrls.getString(i));
                    UrlCountHelper.countExposeUrl(action.isCount, action.exposeUrls.getString(i), action.countSDK);
                } catch (JSONException e) {
                    Logz.error(e);
                }
            }
        } else {
            if (!StringUtils.isEmpty(action.appareUrl)) {
                Logz.debug("countAppare appareUrl=%s", action.appareUrl);
                UrlCountHelper.countExposeUrl(action.isCount, action.appareUrl, action.countSDK);
            }
        }
        BlockTracer2.end(67268);
    }

    @Override
    public void countThirdAdAppare(Action action, long channelId, List<String> thirdExposeUrls, int playId) {
        BlockTracer2.begin(67269);
        if (thirdExposeUrls != null && thirdExposeUrls.size() > 0) {
            Iterator<String> iterator = thirdExposeUrls.iterator();

            while (iterator.hasNext()) {
                String exposeUrl = iterator.next();
                UrlCountHelper.countThirdAdExpose(true, exposeUrl, playId);
            }
        }
        BlockTracer2.end(67269);
    }

    /**
     * Maps action.type to an Intent, or returns null. A null result covers unmatched types,
     * missing or invalid data, and the many branches that act on their own (dialogs, events,
     * direct page starts). Login-gated branches usually swap in the login page intent when the
     * session is not logged in. A few gated branches instead do nothing for logged-out users.
     */
    public Intent buildIntent(Action action, Context context) {
        BlockTracer2.begin(67260);
        Intent intent = null;
        switch (action.type) {
            // Builds a plain VIEW intent for external handling, only for a non-empty URL that
            // URLUtil accepts. Any exception during parsing leaves null.
            case 6:
                try {
                    if (!StringUtils.isEmpty(action.url) && URLUtil.isValidUrl(action.url)) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.url));
                    }
                } catch (Exception e) {
                    Logz.error(e);

                    intent = null;
                }
                break;
            case 80:
                // This branch checks login through SessionStorage. With extraData present, a
                // half-height web page opens, styled from extraData with defaults of 0.4 height
                // ratio, 12 corner radius, white background and animation on. Without extraData, a
                // WebViewDialog is shown at once and null is returned.
                try {
                    if (SessionStorage.getInstance().isLoggedIn()) {
                        if (null != action.extraData) {
                            double heightRatio = action.extraData.optDouble("heightRatio", 0.4D);
                            int cornerRadius = action.extraData.optInt("cornerRadius", 12);
                            String backgroundColor = action.extraData.optString("backgroundColor", "#FFFFFF");
                            boolean animated = action.extraData.optBoolean("animated", true);
                            boolean isHideNavbar = action.isHideNavBar;

                            String url = WebLocalAssertHandler.with(context).resolveUrl(action);
                            // resolveUrl may return an empty result, in which case no half page is
                            // built and the branch returns null.
                            if (!TextCheckUtils.isNullOrEmpty(url)) {
                                intent = HalfWebViewActivity.Companion
                                        .intentFor(context, -1L, url, false, true, false, null, "", true, heightRatio, cornerRadius, backgroundColor, isHideNavbar, animated);
                            }
                        } else {
                            WebViewDialog.Companion.show(context, action.url);
                        }
                    } else intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                } catch (Exception e) {
                    // Any failure in this branch is logged under the rank_list tag and yields null
                    // rather than propagating.
                    Logz.tag("rank_list").e("rank list action get value exp.");
                    Logz.tag("rank_list").e(e);

                    intent = null;
                }
                break;
            case 7: {
                // The raw url is used as-is unless extraData exists. In that case the URL is
                // re-resolved through WebLocalAssertHandler from the whole action.
                String webUrl = action.url;

                if (null != action.extraData) {
                    if (action.extraData.has("source")) {
                        try {
                            int sourceType = action.extraData.getInt("source");
                            // A source of 24 records an extra click event before the page opens.
                            // Other source values only skip this tracking.
                            if (sourceType == 24) {
                                ClickTracker.trackElementClick("充值", "我的", "",
                                        "", "", "", "",
                                        "", "" + PageTypeHolder.INSTANCE.getPageType(), "");
                            }

                        } catch (JSONException e) {
                            // A non-integer source only skips the tracking. URL resolution below
                            // still runs.
                            e.printStackTrace();
                        }
                    }

                    webUrl = WebLocalAssertHandler.with(context).resolveUrl(action);
                }

                // A business of "live" takes the animated live web page and ignores fromWhere,
                // hideMoreBtn and isHideNavBar.
                if ("live".equals(action.business)) {
                    intent = LiveWebWithAnimationActivity.intentFor(context, action.id, webUrl,
                                    action.urlShareable, action.isFull, action.isLight, null, action.business);
                } else {
                    // just do web
                    if (StringUtils.isEmpty(action.fromWhere)) {
                        // With no fromWhere, the nav-bar-hiding variant passes the id, an empty
                        // fromWhere and a transparent color. The shorter overload is used
                        // otherwise. When fromWhere is set, it is passed along together with
                        // isHideNavBar as stored.
                        if (action.isHideNavBar) {
                            intent = WebViewActivity.intentFor(context, action.id, webUrl,
                                    action.urlShareable, action.isFull, action.hideMoreBtn, action.isLight, null, "", true, "#00000000", action.isFitKeyboard);
                        } else {
                            intent = WebViewActivity.intentFor(context, webUrl, action.urlShareable,
                                    action.isFull, action.hideMoreBtn, action.isLight, null, action.isFitKeyboard);
                        }
                    } else {
                        intent = WebViewActivity.intentFor(context, action.id, webUrl, action.urlShareable, action.isFull,
                                action.hideMoreBtn, action.isLight, null, action.fromWhere, action.isHideNavBar, "#00000000", action.isFitKeyboard);
                    }
                }
                break;
            }
            case 16://直播间
                // Only a positive id opens the room, and it does so directly, so this type always
                // returns null.
                if (action.id > 0) {
                    ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(context, action.id + "", LiveType.PARTY, null);
                }
                break;
            case 14:
                if (action.extraData != null) {
                    long radioId = 0;
                    try {
                        String tempRadioId = action.extraData.optString("radioId", "0");
                        radioId = Long.parseLong(tempRadioId);
                    } catch (Exception e) {
                        Logz.error(e);
                        radioId = 0;
                    }
                    int radioState;
                    if (radioId < 0) {
                        radioState = -1;
                    } else if (radioId == 0) {
                        radioState = 0;
                    } else {
                        radioState = 1;
                    }
                }
                break;
            case 35:
                // The finish runs 100 ms later on the main handler, not inline, and the branch
                // returns null.
                AppDebugFlags.mainHandler.postDelayed(() -> finishNonNavActivity(), 100);
                break;
            case 47:
                // 回首页
                if (action.extraData != null) {
                    gotoHomeActivity();
                }
                break;
            case 49:
                intent = ModuleServiceUtil.HostService.hostModuleService.getMyActivity(context);
                break;
            case 55:
                // outside debug builds only https urls are accepted, anything else falls back to home
                if (!AppDebugFlags.isDebug && (StringUtils.isEmpty(action.url) || !action.url.startsWith("https://"))) {
                    // Overwriting type mutates the caller's Action object, so later reads of
                    // action.type see -1.
                    action.type = -1;
                    intent = ModuleServiceUtil.HostService.hostModuleService.getHomeActivityIntent();
                }
                break;
            case 99:
                //添加好友申请界面
                intent = ModuleServiceUtil.SocialModuleService.socialModuleService.getFriendRequestActivityIntent(context, false);
                break;
            case 37: {
                // A missing extraData is read as empty. A missing "coins" key gives a 0
                // coin amount.
                JSONObject rechargeData = action.extraData != null ? action.extraData : new JSONObject();
                // If "coins" is present but not numeric, optInt returns 0 as well.
                int coinBundle = rechargeData.has("coins") ? rechargeData.optInt("coins") : 0;
                String payPoint = "";
                JSONObject jsonObject = rechargeData.optJSONObject("pointData");
                if (jsonObject != null) {
                    payPoint = jsonObject.toString();
                }

                // Example: extraData {"coins":60,"source":3} gives page_source 3, page_point "",
                // richType 0, showChannel false and coin 60.
                Bundle bundle = new Bundle();
                bundle.putSerializable("page_source", rechargeData.optInt("source"));
                bundle.putString("page_point", payPoint);
                bundle.putInt("richType", rechargeData.optInt("richType"));
                bundle.putBoolean("showChannel", rechargeData.optBoolean("showChannel", false));
                bundle.putInt("coin", coinBundle);

                // A currencyType missing from extraData defaults to 1. A value that fromValue does
                // not recognise falls back to Coin.
                CurrencyType currencyType = CurrencyType.Companion.fromValue(rechargeData.optInt("currencyType", 1));
                if (currencyType == null) {
                    currencyType = CurrencyType.Coin;
                }

                intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(context, currencyType, bundle);
                break;
            }
            case 41:
                // 社区 反馈
                if (action.extraData != null) {
                    try {
                        CobubEventTracker.trackEventLabel("EVENT_PUBLIC_PAGEACTION_TO_FEEDBACK", null, false);
                        String content = action.extraData.optString("content");
                        String contract = action.extraData.optString("contact");
                        int cid = action.extraData.optInt("cid");
                        int proid = action.extraData.optInt("proid");

                        // Only a positive cid tries the category screen. Zero, negative or missing
                        // cid goes straight to the type-selection screen.
                        if (cid > 0) {
                            JSONObject jsonObject = FeedbackDataLoader.loadCategoryAndProblems(cid);
                            // The loader's object is read by casting its entries. A value of
                            // another type throws ClassCastException, which the catch below turns
                            // into a null intent.
                            FeedbackCategory category = (FeedbackCategory) jsonObject.opt("categoryItem");
                            ArrayList problemList = (ArrayList) jsonObject.opt("problemList");
                            if (category != null) {
                                intent = FeedBackActivity.intentFor(context, category, problemList, content,
                                        contract, proid, FeedBackTypeActivity.PAGEACTION);
                                // This break leaves the switch from inside the try, skipping the
                                // type-selection fallback below.
                                break;
                            }
                        }
                        intent = FeedBackTypeActivity.intentFor(context, content, contract,
                                FeedBackTypeActivity.PAGEACTION);
                    } catch (Exception e) {
                        e.printStackTrace();
                        intent = null;
                    }
                }
                break;
            case 42:
                // Only logged-out users get an intent, the login page. A logged-in session returns
                // null.
                if (!PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 69:
                // 跳转到我的粉丝
                try {
                    if (action.extraData != null) {
                        // getInt throws when "item" is missing or not numeric. The catch turns
                        // that into null, as does any item other than 2 or a missing extraData.
                        int fansItem = action.extraData.getInt("item");
                        if (fansItem == 2) {
                            Logz.tag("fcm_gg").i("跳转粉丝页");
                            long fansListUserId = SessionStorage.getInstance().getUserId();
                            // The fans list is always the signed-in user's own, taken from
                            // SessionStorage, not from the action.
                            intent = ModuleServiceUtil.UserService.userModuleService.getUserFansFollowListActivity(context, fansListUserId, RelatedUserListRequest.TYPE_FAN);
                        } else {
                            intent = null;
                        }
                    } else {
                        intent = null;
                    }
                } catch (JSONException e) {
                    Logz.error(e);
                    intent = null;
                }
                break;
            case 88:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    intent = ModuleServiceUtil.UserService.userModuleService.getChangeUserInfoActivity(context);
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 89: {
                IChatModuleService chatModuleService = ModuleServiceUtil.ChatService.chatModuleService;
                if (action.extraData != null) {
                    // Each field uses an empty or zero default when its key is absent. Example: no
                    // "userId" key gives the string "0" as the sender id.
                    String insertUserName = action.extraData.has("userName") ? action.extraData.optString("userName") : "";
                    long insertUserId = action.extraData.has("userId") ? action.extraData.optLong("userId") : 0;
                    String insertUserIcon = action.extraData.has("portrait") ? action.extraData.optString("portrait") : "";
                    String insertContent = action.extraData.has("content") ? action.extraData.optString("content") : "";
                    chatModuleService.insertLocalMessge(insertUserId + "", insertUserName, insertUserIcon, insertContent, "");
                    // After the local message is stored, the chat module is flagged and a
                    // PrivateChatEvent(1) is posted on the default EventBus. No intent is
                    // returned.
                    chatModuleService.setIsUnRealMsg(1);
                    PrivateChatEvent privateChatEvent = new PrivateChatEvent(1);
                    EventBus.getDefault().post(privateChatEvent);
                }
                break;
            }
            case 90:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {

                    // Stays -1 when extraData or its "source" key is missing, or when getInt fails
                    // on a non-integer value.
                    int conversationSource = -1;
                    if (action.extraData != null && action.extraData.has("source")) {
                        try {
                            conversationSource = action.extraData.getInt("source");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    intent = ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(context, action.id, "message", conversationSource, false);
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 86:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {

                    // Same private-chat target as type 90, but through the overload without a
                    // source value.
                    intent = ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(context, action.id, "message", false);
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 20:
                try {
                    if (!StringUtils.isEmpty(action.url) && URLUtil.isValidUrl(action.url)) {
                        // The sized dialog is used only when both width and aspect are positive.
                        // Otherwise only styleFlag is passed and the other layout fields are
                        // ignored.
                        if (action.width > 0 && action.aspect > 0) {
                            intent = H5DialogWebViewActivity.intentFor(context, action.url, action.width, action.aspect, action.styleFlag, action.align, action.paddingInLR);
                        } else {
                            intent = H5DialogWebViewActivity.intentFor(context, action.url, action.styleFlag);
                        }
                    }
                } catch (Exception e) {
                    Logz.error(e);
                    intent = null;
                }
                break;
            case 118:  // 签到
                // Starts the sign-in page directly, and returns null.
                ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.startSignActivity(context);
                break;
            case 83:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    // Without extraData, source is "" and animType is 0.
                    String source = action.extraData != null ? action.extraData.optString("source") : "";
                    int animType = action.extraData != null ? action.extraData.optInt("animType", 0) : 0;
                    intent = ModuleServiceUtil.UserService.userModuleService.getUserPlusHomeActivity(context, action.id, source, animType);
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 82:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    // A logged-in session only logs and returns null. Only logged-out users get an
                    // intent.
                    Logz.debug("Action --->actionString");
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 84:
                // isBlank also rejects a whitespace-only URL. The dialog is shown at once, and
                // null is returned.
                if (!StringUtils.isBlank(action.url)) {
                    WebViewDialog.Companion.show(context, action.url);
                }
                break;
            case 85:
                // The event is posted from the async executor, not from the calling thread.
                ThreadExecutor.ASYNC.execute(ClickBannerToGoOpenLiveEvent.Companion::post);
                break;
            case 111:
                // Shows a dialog directly for logged-in users. A logged-out session gets neither
                // the dialog nor a login intent.
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    int reportItem = 0;
                    if (action.extraData != null) {
                        reportItem = action.extraData.optInt("type");
                    }
                    (ModuleServiceUtil.StoreModuleService.storeModuleService).showCommonDialog(context, reportItem);
                }
                break;
            case 110:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    // "params" holds a JSON string that is parsed a second time. Missing
                    // extraData, or a parse result that is null, falls back to the store home
                    // page.
                    JSONObject params = action.extraData != null ? JsonExtKt.toJsonObject(action.extraData.optString("params")) : null;
                    String subPage = params != null ? params.optString("subPage") : "store/homePage";
                    String propId = params != null ? params.optString("propId") : null;
                    int propType = params != null ? params.optInt("propType") : -1;
                    // Example: params {"subPage":"store/goodsDetail","propId":"p1","propType":3}
                    // opens the detail page for p1 with type 3. "store/send" and
                    // "store/sendFriends" build the same intent, and any other subPage opens store
                    // home.
                    if (subPage.equals("store/homePage")) {
                        intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getStoreHomeIntent(context);
                    } else if (subPage.equals("store/goodsDetail")) {
                        intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getStoreDetailIntent(context, propId, propType);
                    } else if (subPage.equals("store/send")) {
                        intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getSendPieceFriendIntent(context, 0);
                    } else if (subPage.equals("store/sendFriends")) {
                        intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getSendPieceFriendIntent(context, 0);
                    } else {
                        intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getStoreHomeIntent(context);
                    }
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 104: {  // 开播跳转直播间
                String source = action.extraData != null ? action.extraData.optString("source") : "";
                // liveId comes from the action itself, and only the source comes from extraData.
                // A missing extraData gives an empty source.
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(context, action.liveId, LiveType.PARTY, new LiveExtendData("", "", "", source, null, null));
                break;
            }
            case 97:
                if (action.extraData != null) {
                    // The router acts on extraData itself, so this type never returns an intent.
                    IntentActionRouter.with(context).route(action.extraData);
                }
                break;
            case 100: {
                String subPage = "";
                int fingerGuideType = 0;
                int propType = 0;
                String propId = "";
                // Without extraData, every tab parameter keeps its default: empty strings, 0 for
                // the guide and 0 for the prop type.
                if (action.extraData != null) {
                    subPage = action.extraData.optString("subPage", "");
                    fingerGuideType = action.extraData.optInt("fingerGuideType", 0);
                    JSONObject storePageParams = action.extraData.optJSONObject("storePageParams");
                    if (storePageParams != null) {
                        if (storePageParams.has("propId")) {
                            propId = storePageParams.optString("propId", "");
                        }
                        if (storePageParams.has("propType")) {
                            propType = storePageParams.optInt("propType");
                        }
                    }
                }
                // tabIdentifier is dereferenced directly, so it must be non-null here. A null
                // value throws out of buildIntent, since this branch has no catch.
                if (action.tabIdentifier.equals("store")) {
                    intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getStoreDetailIntent(context, propId, propType);
                } else {
                    intent = ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithTabParse(context, action.tabIdentifier,
                            action.subTabIdentifier, subPage, fingerGuideType, null, propType, propId);
                }
                break;
            }
            case 101:
                if (action.extraData != null) {
                    String gameId = action.extraData.optString("gameId", "");
                    int gameSubType = action.extraData.optInt("gameSubType", 2001);
                    String gameSource = action.extraData.optString("source", "");
                    // gameSubType defaults to 2001, so the game starts whenever gameId is
                    // non-empty and no other sub type was given. gameId only gates the start and
                    // is not passed on.
                    if (!gameId.isEmpty() && gameSubType == 2001) {
                        ModuleServiceUtil.GameService.gameModuleService.startGameProcess(true, gameSubType, gameSource);
                    }
                }
                break;
            case 102: {
                // The Flutter module receives the whole action and opens the page itself. Null is
                // returned.
                ModuleServiceUtil.FlutterModuleService.flutterModuleService.openFlutterPageByAction(action);
                break;
            }
            case 107:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    intent = ModuleServiceUtil.UserService.userModuleService.getGeneralUserCardIntent(context, "" + action.id,
                            UserCardEntrance.VIPRoom.getReportValue());
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 108:
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    String groupId = "";
                    String gameId = "";
                    String gameConfigId = "";
                    int gameSubType = 2005;
                    // The 2005 default holds only without extraData. With extraData but no
                    // "gameSubType" key, optInt yields 0.
                    if (action.extraData != null) {
                        groupId = action.extraData.optString("groupId");
                        gameId = action.extraData.optString("gameId");
                        gameConfigId = action.extraData.optString("gameConfigId");
                        gameSubType = action.extraData.optInt("gameSubType");
                    }
                    intent = ModuleServiceUtil.LiveRoomService.liveRoomService.getToLiveRoomShareActivity(context, groupId, gameId, gameConfigId, gameSubType);
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            case 98:
                // The page is started here with the caller's context, and the branch returns null,
                // so the caller reports false.
                context.startActivity(ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithActivitiesTab(context));
                break;
            case 113: {
                // Logged-out users get null here, not a login redirect.
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getReceivePieceIntentFromActivity(context);
                }
                break;
            }
            case 114: {
                intent = ModuleServiceUtil.StoreModuleService.storeModuleService.getMysteryStoreIntent(context);
                break;
            }
            case 106: {
                // Opens customer service directly. Null is returned.
                ModuleServiceUtil.SettingService.settingModuleService.startCustomerService(context);
                break;
            }
            case 115: {
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    // Missing extraData or unparsable params leave every value empty
                    // and the cost 0.
                    JSONObject params = action.extraData != null ? JsonExtKt.toJsonObject(action.extraData.optString("params")) : null;
                    String scene = "";
                    String prizes = "";
                    String extraText = "";
                    String tomorrowPrizes = "";
                    String taskId = "";
                    String treasureIndex = "";
                    int doubleRewardCost = 0;
                    if (params != null) {
                        scene = params.optString("scene");
                        prizes = params.optString("prizes");
                        extraText = params.optString("extraText");
                        tomorrowPrizes = params.optString("tomorrowPrizes");
                        taskId = params.optString("taskId");
                        treasureIndex = params.optString("treasureIndex");
                        doubleRewardCost = params.optInt("doubleRewardCost");
                    }
                    // The reward page is shown directly. Logged-in users therefore get null, and
                    // only logged-out users get an intent (login).
                    ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(context, scene, prizes,
                            tomorrowPrizes, doubleRewardCost, taskId, extraText, treasureIndex, Integer.valueOf(0));
                } else {
                    intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(context);
                }
                break;
            }
            case 116: {
                // Logged-out users get nothing. Logged-in users open the club page directly, with
                // liveId "" when extraData is missing.
                if (PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
                    String liveId = action.extraData != null ? action.extraData.optString("liveId") : "";
                    ModuleServiceUtil.FlutterModuleService.flutterModuleService.startHomeMemberClubPage(liveId);
                }
                break;
            }
            case 119: {
                int subTab = 0;
                if (action.extraData != null && action.extraData.has("subTab")) {
                    subTab = action.extraData.optInt("subTab");
                }
                // Example: a missing subTab or 0 gives Subscribe, 1 gives CROWN, and any other
                // value gives Undefine. The bundle is always empty.
                CurrencyType subTabCurrency = subTab == 0 ? CurrencyType.Subscribe
                        : subTab == 1 ? CurrencyType.CROWN : CurrencyType.Undefine;
                Bundle bundle = new Bundle();
                intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(context, subTabCurrency, bundle);
                break;
            }
            case 87: {
                JSONObject json = action.extraData;
                if (json != null) {
                    try {
                        long sendGiftLiveId = Long.parseLong(json.optString("liveId", "0"));
                        action.extraData.optLong("productId", 0L);
                        action.extraData.optBoolean("selectParcel", false);

                        if (sendGiftLiveId > 0) {
                            List<Long> selectedUserIds = new ArrayList<>();
                            if (action.extraData.has("selectedUserIDs")) {
                                JSONArray jsonArray = action.extraData.getJSONArray("selectedUserIDs");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        Object jsonObject = jsonArray.get(i);
                                        if (jsonObject instanceof Number) {
                                            selectedUserIds.add(((Number) jsonObject).longValue());
                                        } else if (jsonObject instanceof String) {
                                            try {
                                                long userId = Long.parseLong((String) jsonObject);
                                                if (userId > 0) {
                                                    selectedUserIds.add(userId);
                                                }
                                            } catch (NumberFormatException ex) {
                                                Logz.tag("TYPE_AUTO_POP_UP_GIFT_PANEL").e("not number string.");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Logz.tag("TYPE_AUTO_POP_UP_GIFT_PANEL").e(e);
                    }
                }
                break;
            }
            case 120: {
                String globalPeriodCode = null;
                String rechargePeriodCode = null;
                String roomGiftPeriodCode = null;
                String giftSendPeriodCode = null;
                String giftReceivedPeriodCode = null;
                int pageType = -1;
                String tab = null;
                String liveId = null;
                // Each value stays null (pageType -1) unless its key is present. A present key
                // with a non-string value is turned into text by optString.
                if (action.extraData != null) {
                    if (action.extraData.has("rankGlobalPeriodCode")) {
                        globalPeriodCode = action.extraData.optString("rankGlobalPeriodCode");
                    }
                    if (action.extraData.has("rankRechargePeriodCode")) {
                        rechargePeriodCode = action.extraData.optString("rankRechargePeriodCode");
                    }
                    if (action.extraData.has("rankRoomGiftPeriodCode")) {
                        roomGiftPeriodCode = action.extraData.optString("rankRoomGiftPeriodCode");
                    }
                    if (action.extraData.has("rankGiftSendPeriodCode")) {
                        giftSendPeriodCode = action.extraData.optString("rankGiftSendPeriodCode");
                    }
                    if (action.extraData.has("rankGiftReceivedPeriodCode")) {
                        giftReceivedPeriodCode = action.extraData.optString("rankGiftReceivedPeriodCode");
                    }
                    if (action.extraData.has("pageType")) {
                        pageType = action.extraData.optInt("pageType");
                    }
                    if (action.extraData.has("tab")) {
                        tab = action.extraData.optString("tab");
                    }
                    if (action.extraData.has("liveId")) {
                        liveId = action.extraData.optString("liveId");
                    }
                }
                // The rank page is started directly, so this type returns null.
                ModuleServiceUtil.RankModuleService.rankModuleService.startRankActivity(context, globalPeriodCode,
                        rechargePeriodCode, roomGiftPeriodCode, giftSendPeriodCode, giftReceivedPeriodCode, pageType, tab, liveId);
                break;
            }
            default:
                break;
        }
        BlockTracer2.end(67260);
        return intent;
    }

    @Override
    public boolean action(Action action, Context context) {
        BlockTracer2.begin(67263);
        if (action == null) {
            BlockTracer2.end(67263);
            return false;
        }
        if (!StringUtils.isEmpty(action.notifyId)) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(Integer.parseInt(action.notifyId));
        }
        countClick(action);
        Intent actionIntent = getActionIntent(action, context, "", 0, 0);
        if (actionIntent != null) {
            try {
                // setFlags replaces any flags set by the builder, even when the context is an
                // Activity.
                actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(actionIntent);
            } catch (Exception e) {
                Logz.error(e, "Action.action type=%s ,title=%s, id=%s, extraData=%s",
                        action.type, "", action.id, action.extraData);
                BlockTracer2.end(67263);
                return false;
            }
            BlockTracer2.end(67263);
            return true;
        } else {
            BlockTracer2.end(67263);
            return false;
        }
    }

    @Override
    public boolean action(String actionJson, Context context, String title) {
        BlockTracer2.begin(67264);
        boolean started = false;
        if (!StringUtils.isEmpty(actionJson)) {
            try {
                String decoded = URLDecoder.decode(actionJson, "utf-8");
                started = startAction(Action.parseJson(new JSONObject(decoded), ""), context, title, 0, 0);
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        }
        BlockTracer2.end(67264);
        // The result tells whether a page was started. Decode and JSON
        // errors are printed and otherwise ignored.
        return started;
    }

    @Override
    public boolean action(String actionJson, Context context) {
        BlockTracer2.begin(67265);
        boolean started = false;
        if (!StringUtils.isEmpty(actionJson)) {
            try {
                String decoded = URLDecoder.decode(actionJson, "utf-8");
                started = action(Action.parseJson(new JSONObject(decoded), ""), context);
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        }
        BlockTracer2.end(67265);
        // As in the titled overload, the value tells whether a page was started, and parse
        // failures only print a stack trace.
        return started;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ActionServiceImpl() {}

    @Override
    public Intent getActionIntent(Action action, Context context, String title, int type, int cardId) {
        BlockTracer2.begin(67259);
        Intent intent = buildIntent(action, context);
        BlockTracer2.end(67259);
        return intent;
    }

    @Override
    public boolean isValid(int type) {
        return type == -1 || type == 2 || type == 3 || type == 6 || type == 7 || type == 8 || type == 16 || type == 14
                || type == 20 || type == 21 || type == 22 || type == 32 || type == 33 || type == 35 || type == 37
                || type == 41 || type == 36 || type == 31 || type == 40 || type == 47 || type == 48 || type == 49
                || type == 42 || type == 43 || type == 44 || type == 45 || type == 46 || type == 51 || type == 52
                || type == 54 || type == 53 || type == 55 || type == 58 || type == 57 || type == 60 || type == 61
                || type == 56 || type == 63 || type == 62 || type == 65 || type == 82 || type == 83 || type == 86
                || type == 66 || type == 87 || type == 90 || type == 94 || type == 92 || type == 97 || type == 69
                || type == 98 || type == 100 || type == 119;
    }
}
