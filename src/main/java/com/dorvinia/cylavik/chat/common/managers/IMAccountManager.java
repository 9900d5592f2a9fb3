/*
 * Manages the signed-in user's login to the IM5 messaging SDK and acts as the SDK's AuthCallback
 * for the result. connectIM5 is the main entry: it uses the token cached per uid in SettingsStore,
 * or asks IMTokenRepository for a new one, whose response handler stores it and calls loginIM5. On
 * success the conversation list is loaded and any cached push token is uploaded. One instance,
 * registered on EventBus when it is built, shares the retry count, the in-flight flag and the
 * disabled flag across these paths.
 */
package com.dorvinia.cylavik.chat.common.managers;

import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.auth.AuthCallback;
import com.zentezo.im5.sdk.auth.AuthStatus;
import com.zentezo.im5.sdk.auth.login.IM5LoginInfo;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.pongpong.PongpongIM;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.utils.ImEventReporter;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.commonbusiness.executor.TaskExecutor;
import com.dorvinia.cylavik.commonbusiness.network.INetCommonModel;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import app.settings.SettingsStore;

import app.system.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import imtoken.IMTokenRepository;

import chatmessage.IM5ReLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMAccountManager implements AuthCallback {
    public static final String TAG = "IMAccountManager";

    /**
     * Counts token requests since the last rcode 0 response. Each requestToken adds one and only a
     * successful response resets it, so one failing run makes at most three requests: the counts
     * go 1, 2, 3, and then 3 < 3 fails.
     */
    private int tokenRetryCount = 0;
    /**
     * Set by the first initIm5 call and never cleared, so host initialisation is scheduled only
     * once for the singleton.
     */
    private boolean initScheduled = false;
    IMTokenRepository tokenRequester = new IMTokenRepository();
    private boolean disabled = false;

    /**
     * Guards the empty-token path of connectIM5 so only one fetch is posted at a time; it is
     * cleared on rcode 0 or 1, on error and on completion.
     */
    private boolean tokenRequesting;

    /**
     * Last non-empty push token and its channel, kept so onSuccess can upload them after a login
     * that finishes later.
     */
    private String pushToken;
    private int pushChannelType;

    private IMAccountManager() {
        Logz.tag(TAG).d("connectIM5----->initAcount");
        // Registering here ties the event subscription to the singleton, so onRongYunConnectEvent
        // receives IM5ReLoginEvent from then on.
        EventBus.getDefault().register(this);
    }

    // lazily created singleton
    private static class InstanceHolder{
        private static final IMAccountManager INSTANCE = new IMAccountManager();
    }

    public static IMAccountManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void initIm5() {
        Logz.debug("connectIM5----->initIm5");
        // The conversation cache is cleared on every call, before either branch runs.
        ConversationDataManager.INSTANCE.clearConversations();
        // The first call defers host initialisation by 100 ms; every later call reconnects
        // directly, without a token refresh.
        if(!initScheduled )
        {
            initScheduled = true;
            TaskExecutor.INSTANCE.executeDelayed(()->{ initIm5Task();}
                    , 100);
        }else{
            IMAccountManager.getInstance().connectIM5(false);
        }
    }

    private static void initIm5Task(){
        ModuleServiceUtil.HostService.hostModuleService.initIm5();
    }

    private void requestToken(final long uid, final boolean refresh) {
        LogUtil.debug(TAG,"获取token---->");
        // Counted before the request is sent, so the handlers' retry checks include this attempt.
        tokenRetryCount++;
        // Results arrive on the main thread, and the response, error and completion each go to
        // their own handler, which may call back into this method to retry.
        tokenRequester.getToken(refresh).observeOn(AndroidSchedulers.mainThread()).subscribe(token -> onTokenResponse(uid, refresh, token), e-> onTokenError(uid, refresh, e), ()-> onTokenComplete());
    }

    public synchronized void connectIM5(boolean refresh) {
        Logz.debug("connectIM5----->before");
        synchronized (IMAccountManager.class){
            // A login already in progress makes the whole call a no-op, so overlapping triggers do
            // not start a second login.
            if (IM5Client.getInstance().getCurrentAuthStatus() != AuthStatus.LOGINING) {
                SessionDBHelper sessionDBHelper = SessionStorage.getSessionDBHelper();

                // Without a logged-in app session there is no uid to log in with, so nothing
                // happens.
                if (!sessionDBHelper.isLoggedIn()) {
                    return;
                }
                // Refresh always fetches a new token, skipping both the cached one and the
                // tokenRequesting guard.
                if( refresh ) {
                    requestToken(sessionDBHelper.getCurrentUid(), true);
                }else {
                    String token = SettingsStore.getIm5Token(sessionDBHelper.getCurrentUid());
                    LogUtil.debug(TAG, "token empty= " + StringUtils.isEmpty(token) + " sessionUid= " + sessionDBHelper.getCurrentUid());
                    boolean empty = StringUtils.isEmpty(token);

                    if (!empty) {
                        loginIM5(sessionDBHelper.getCurrentUid(), token);
                    } else {
                        // fetch a new token once, on the main thread
                        if(!tokenRequesting) {
                            tokenRequesting = true;
                            // The request runs later on the main thread, outside this lock; the
                            // flag set just above stops further posts until a handler clears it.
                            AppDebugFlags.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    requestToken(sessionDBHelper.getCurrentUid(), true);
                                }
                            });
                        }
                    }
                }
            } else {
                return;
            }
        }
        Logz.debug("connectIM5----->end");
    }

    public void disconnectIM5(long uid) {
        LogUtil.debug(TAG,"获取token---> disconnect");
        // Clearing the stored token means the next non-refresh connect for this uid has to fetch a
        // new one.
        SettingsStore.setIm5Token("", uid);
        removeIM5Observers();
        IM5Client.getInstance().logout(null);
    }

    public void updatePushToken2(String token, int channelType) {
        // Only non-empty tokens are cached, so a call with an empty token leaves the earlier token
        // in place.
        if (!StringUtils.isEmpty(token)) {
            this.pushToken = token;
            this.pushChannelType = channelType;
        }
        // 上传 PushSDK 的 token 到 IM5
        if (!StringUtils.isEmpty(token) && IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGINED) {
            LogUtil.info(TAG, "上传 PushSDK 的 token 到 IM5，token = " + token + "，channelType = " + channelType);
            IM5Client.getInstance().updatePushToken(token, channelType, 0, new IM5Observer<Boolean>() {
                @Override
                public void onEvent(Boolean result) {
                    Logz.tag(TAG).d("update push token, result" + result);
                }

                @Override
                public void onError(int code, int subCode, String msg) {
                    Logz.tag(TAG).d("update push token, error");
                }
            });
        }
    }

    private static void onLogoutError(Throwable e) throws Exception {

    }

    private static void onLogoutComplete() throws Exception {
    }

    private static void checkLogout(LZUserCommonPtlbuf.ResponseLogout responseLogout) throws Exception {
        responseLogout.getRcode();
    }

    /**
     * When disabled, onRongYunConnectEvent and onSuccess do nothing, while onFail still reports.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    private void onTokenResponse(long uid, boolean refresh, PongpongIM.ResponseGetIMToken token) throws Exception {
        LogUtil.debug(TAG,"获取token---->Rcode= "+token.getRcode());
        // Rcode 0 caches the token for this uid, logs in with it and resets the retry count. Rcode
        // 1 retries while fewer than three requests have been made. Any other rcode leaves the
        // stored token as it was and does not retry.
        if (token.getRcode() == 0) {
            tokenRequesting = false;
            String im5Token = token.getToken();
            SettingsStore.setIm5Token(im5Token, uid);
            LogUtil.debug(TAG,"获取token---->success");
            loginIM5(uid, im5Token);
            tokenRetryCount = 0;
        }else if(token.getRcode() == 1) {
            tokenRequesting = false;
            if(tokenRetryCount < 3) {
                requestToken(uid, refresh);
            }
        }
    }

    private void onTokenError(long uid, boolean refresh, Throwable e) throws Exception {
        tokenRequesting = false;
        // Errors retry under the same three-request limit as rcode 1, and with the same refresh
        // flag.
        if(tokenRetryCount < 3){
            requestToken(uid, refresh);
        }
        LogUtil.debug(TAG,"获取token---->error= "+e.toString());
    }

    private void onTokenComplete() throws Exception {
        tokenRequesting = false;
        LogUtil.debug(TAG,"获取token---->complete= ");
    }

    public void requestLogout() {
        // The logout response is handled on the main thread by the three static handlers above.
        INetCommonModel.instance.loginOut().observeOn(AndroidSchedulers.mainThread()).subscribe(responseLogout -> checkLogout(responseLogout),  e -> onLogoutError(e),  () -> onLogoutComplete());
    }

    public boolean isLoggedIn() {
        // Only LOGINED counts, so a login still in progress reports false.
        return IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGINED;
    }

    public void addIM5Observers() {
        IChatModuleService service = ModuleServiceUtil.ChatService.chatModuleService;
        // Without the chat module service no observers are added, so pushed messages and status
        // changes are not observed.
        if (service != null) {
            Logz.debug("connectIM5----->addIM5Observer");
            IM5Client.getInstance().addPushMsgObserver(service.getReceiveIM5MessageObserver());
            IM5Client.getInstance().addAuthStatusObserver(service.getAuthStatusIM5Observer());
            IM5Client.getInstance().addConversationsObserver(service.getConversionChangeIM5Observer());
            IM5Client.getInstance().addEditMsgObserver(service.getConversionEditIM5Observer());
        }
    }

    public void removeIM5Observers() {
        Logz.debug("connectIM5----->removeIM5Observer");
        // Cached conversations are dropped together with the observers that would keep them
        // current.
        ConversationDataManager.INSTANCE.clearConversations();
        IM5Client.getInstance().removeAllObserver();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRongYunConnectEvent(IM5ReLoginEvent event) {
        if (disabled) {
            return;
        }
        // A relogin event always fetches a fresh token instead of reusing the cached one.
        connectIM5(true);
    }

    @Override
    public void onFail(int type, int code, String msg) {
        Logz.debug("connectIM5 获取token---->errorType= "+type+" errorcode="+ code+" errorMsg"+msg);
        // Failures are only logged and reported; no retry is started here.
        ImEventReporter.instance.reportLoginEvent(type, code, msg);
    }

    @Override
    public void onSuccess() {
        if (disabled) {
            return;
        }
        Logz.debug("connectIM5----->onSuccess");
        CobubEvents.reportEventWithMap(CobubEvents.EVENT_MY_IM_CONNECT_SUCCESS_RESULT, null);
        // The conversation list load is given the current time in milliseconds.
        IM5MessageUtils.loadConversationList(System.currentTimeMillis());

        // Sends a push token that arrived before the login finished.
        if (!StringUtils.isEmpty(pushToken)) {
            updatePushToken2(pushToken, pushChannelType);
        }

        ImEventReporter.instance.reportLoginEvent(0, 0, "Login Success");
    }

    public void loginIM5(long uid, String token){
        LogUtil.debug(TAG, "login uid = " + uid);
        IM5LoginInfo.Builder builder = new IM5LoginInfo.Builder();

        // The IM5 account id is the uid as a decimal string, so 12345 becomes "12345".
        builder.setAccid(String.valueOf(uid))
                .setToken(token);

        // Passing this makes onSuccess or onFail receive the outcome of this login.
        IM5Client.getInstance().login(builder.build(), this);

        CobubEvents.reportEventWithMap(CobubEvents.EVENT_MY_IM_START_CONNECT_RESULT, null);
    }
}
