/*
 * Presenter behind the navigation bar: it sends server requests for global config, version checks,
 * login-status polling, back-to-game match info, home tips, team-match info, extra user info and
 * share-activity auth. It hands successful results to the view. Polling works as a loop:
 * startPolling registers a PollingTask with NavBarManager, each run calls requestLoginStatus, and
 * a successful reply can change the task's interval. loginStatusIdle is shared by the polling
 * request and its callbacks, so only one login-status request is in flight at a time.
 * backToGameRetryCount is shared between requestBackToGameState and the recursive fetch that
 * retries on error.
 */
package com.dorvinia.cylavik.activities.fm.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.settings.SettingsStore;

import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo;
import com.tortevan.protocol.homepage.request.RequestGetUserLastReEntryGameMatchInfo;
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo;
import com.tortevan.protocol.service.HomePageServiceClient;
import com.zentezo.quasafen.lthrift.service.ITResponse;
import com.zentezo.quasafen.lthrift.service.MethodCallback;
import com.zentezo.pongpong.PongpongBasic;
import com.zentezo.pongpong.PongpongBasic.ResponseHomeTipsConfig;
import com.zentezo.pongpong.PongpongBasic.ResponseShareActivityAuth;
import com.zentezo.zalnera.ZalneRaBusiness.RequestPPCheckVersion;
import com.zentezo.zalnera.ZalneRaBusiness.RequestPPUserPlusInfo;
import com.zentezo.zalnera.ZalneRaBusiness.ResponsePPCheckVersion;
import com.zentezo.zalnera.ZalneRaBusiness.ResponsePPUserPlusInfo;
import com.dorvinia.cylavik.activities.fm.contract.INavBarContract;
import com.dorvinia.cylavik.common.base.mvp.BasePresenter;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.share.IShareModel;
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager;
import com.dorvinia.cylavik.commonbusiness.manager.NavBarManager;
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean;
import com.dorvinia.cylavik.commonbusiness.network.INetCommonModel;
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil;
import com.dorvinia.cylavik.ext.QuasaFenConfigKt;
import com.dorvinia.cylavik.quasafen.remote.PBRxTask;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.model.share.InvitationGlobalConfig;
import com.dorvinia.cylavik.model.share.InvitationShareModel;
import com.dorvinia.cylavik.network.RequestHead;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NavBarPresenter extends BasePresenter implements INavBarContract.IPresenter {

    /**
     * 默认请求登陆状态间隔
     */
    private static final long DEF_REQUEST_INTERVAL = 2;
    /**
     * Receives every result; set once in the constructor and called from main-thread callbacks.
     */
    INavBarContract.IView view;
    UserNetworkApi model;
    /**
     * Overwritten by each login-status reply with rcode 0. If no task exists yet, the stored value
     * becomes the interval once startPolling creates one.
     */
    private long requestInterval = DEF_REQUEST_INTERVAL; // 轮询间隔
    /**
     * Created lazily on the first startPolling and never cleared, so later start/stop calls pause
     * and re-register the same instance.
     */
    private NavBarManager.IntervalTask pollingTask;
    /**
     * 登录状态轮询没有结束的时候则复用上一次的请求
     */
    private boolean loginStatusIdle = true;

    private HomePageServiceClient homePageClient;

    private final IShareModel shareModel;

    /**
     * Remaining retries for the back-to-game request. Each error decrements it until it reaches 0.
     */
    private int backToGameRetryCount = 0;

    public NavBarPresenter(INavBarContract.IView view) {
        this.view = view;
        model = new UserNetworkApi();
        shareModel = new InvitationShareModel();
        homePageClient = new HomePageServiceClient();
        // The client is configured once here and reused for every back-to-game request.
        QuasaFenConfigKt.applyDefaultConfig(homePageClient);
    }

    @Override
    public void getGlobalConfig() {
        GlobalConfigManager.getInstance().requestGlobalConfig();
    }

    @Override
    public void showFirstRecharge() {
        // Stays 0 when there is no session, so the settings below are read and written for uid 0.
        long userId = 0;
        SessionDBHelper sessionDBHelper = SessionStorage.getSessionDBHelper();
        if (sessionDBHelper.hasSession()) {
            userId = sessionDBHelper.getSessionUid();
        }
        
        // 充值提示
        if (!SettingsStore.isTodayDateSaved(userId)) {
            // Whenever today's date has not been saved for this user, the recharge-shown flag is
            // cleared again.
            SettingsStore.setRechargeHasShown(userId, false);
        }
        
        GlobalConfigBean data = GlobalConfigManager.getInstance().getGlobalConfig();
        if (data != null) {
            if (data.getAskFirstChargeInfoTime() > 0) {
                data.getAskFirstChargeInfoTime();
            }

            if (data.getAskGiftGuidanceInfoTime() > 0) {
                data.getAskGiftGuidanceInfoTime();
            }
        }
    }

    @Override
    public void startPolling() {
        if (pollingTask == null) {
            pollingTask = new PollingTask(this, requestInterval);
        }
        // Unpaused before re-registering, so a task paused by stopPolling runs again.
        pollingTask.setPaused(false);
        NavBarManager.getInstance().replaceTask(pollingTask, true);
    }

    @Override
    public void stopPolling() {
        if (pollingTask != null) {
            pollingTask.setPaused(true);
            NavBarManager.getInstance().removeTask(pollingTask);
        }
        // Reset so the next poll can send at once, even if a request sent before stopping has not
        // finished.
        loginStatusIdle = true;
    }

    @Override
    public boolean taskStatus() {
        // With no task yet, polling is reported as paused (true).
        return pollingTask == null ? true : pollingTask.isPaused();
    }

    @Override
    public void requestMyLiveCallChannel() {
    }

    @Override
    public void requestLoginStatus() {
        // Skips this call while a request is outstanding, so polling runs never stack up. The flag
        // is restored on the main thread by whichever terminal callback fires.
        if (loginStatusIdle) {
            Logz.d("PollingLoginStatusTask==========run");
            loginStatusIdle = false;
            INetCommonModel.INSTANCE.uploadLoginStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::handleLoginStatus,
                            this::onLoginStatusError,
                            this::onLoginStatusComplete
                    );
        }
    }

    @Override
    public void requestCheckVersion() {
        RequestPPCheckVersion.Builder builder = RequestPPCheckVersion.newBuilder();
        ResponsePPCheckVersion.Builder responseBuilder = ResponsePPCheckVersion.newBuilder();
        builder.setHead(RequestHead.buildHead());
        PBRxTask<RequestPPCheckVersion.Builder, ResponsePPCheckVersion.Builder> task = new PBRxTask<>(builder, responseBuilder);
        task.setOP(12290);
        // The filled response builder is built into a message. Errors are only logged, and the
        // view hears only about rcode 0 replies.
        task.observe()
                .map(NavBarPresenter::buildCheckVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCheckVersion, e -> Logz.d("requestCheckVersion error: " + e.getMessage()));
    }

    @Override
    public void requestBackToGameState() {
        // 请求返回游戏,可以重试3次
        backToGameRetryCount = 3;
        // First attempt. With a count of 3, one call can make up to four requests in all. Calling
        // this again while retries are pending resets the count to 3.
        fetchLastReEntryGameMatchInfo();
    }

    @Override
    public void requestHomeTipsConfig(String tab) {
        // "1" when the invite entry is shown, otherwise "0".
        String switch1 = !InvitationGlobalConfig.getInstance().getShowInvite() ? "0" : "1";
        long measureStartTime = SettingsStore.getNobleHomeTipShowTime(SessionStorage.getSessionDBHelper().getSessionUid());
        // "0" when the tip was shown within the last 24 hours (86,400,000 ms); "1" when it never
        // was (time 0 or less) or longer ago.
        String switch2 = measureStartTime > 0L && (System.currentTimeMillis() - measureStartTime) <= (1000*60*60*24) ? "0" : "1";
        String switch3 = "10";

        // The three strings are joined and read as binary. For example, switch2 "1" and switch1
        // "0" give "1100" = 12, and "0" with "1" give "0101" = 5, so the value lies in 4..13.
        int showsToBin = Integer.parseInt(switch2 + switch3 + switch1 , 2);

        Logz.d("requestHomeTipsConfig->" + showsToBin);

        shareModel.requestHomeTips(tab, showsToBin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseHomeTipsConfig>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseHomeTipsConfig response) {
                        // Replies with a non-zero rcode are dropped without notice.
                        if(response.getRcode() == 0){
                            view.onGetHomeTipsConfigSucceed(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logz.tag("INVITE").i("获取首页tips失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取上次任务组匹配信息
     * @param activity
     */

    @Override
    public void requestBackTo2V2Match(AppCompatActivity activity) {
        // The request is tied to the activity's lifecycle scope, and the reply is forwarded to the
        // view unchanged.
        ModuleServiceUtil.GameService.gameModuleService.getUserLastTeamMatchInfo(LifecycleOwnerKt.getLifecycleScope(activity), new Function1<ResponseGetUserLastTeamMatchInfo, Unit>() {
            @Override
            public Unit invoke(ResponseGetUserLastTeamMatchInfo responseGetUserLastTeamMatchInfo) {
                view.onBackTo2V2Match(responseGetUserLastTeamMatchInfo);
                return null;
            }
        });
    }

    private void fetchLastReEntryGameMatchInfo() {
        homePageClient.getUserLastReEntryGameMatchInfo(new RequestGetUserLastReEntryGameMatchInfo(), new MethodCallback<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>() {
            @Override
            public void onSuccess(ITResponse<ResponseGetUserLastReEntryGameMatchInfo> response) {
                // 回到游戏弹窗的逻辑
                handleBackToGameResponse(response);
            }

            @Override
            public void onError(Exception e) {
                // 请求失败时在剩余次数内重试
                if (backToGameRetryCount > 0) {
                    backToGameRetryCount--;
                    // Retries recurse through this same method and share the presenter-level
                    // counter; once it is 0, an error ends the chain silently.
                    fetchLastReEntryGameMatchInfo();
                }
            }

            private void handleBackToGameResponse(ITResponse<ResponseGetUserLastReEntryGameMatchInfo> response) {
                // Only code 0 opens the dialog; a reply with any other code is not retried.
                if (response.code == 0) {
                    view.onShowBackToGameDialog(response.data);
                }
            }
        });
    }

    @Override
    public void requestInvitationShare() {
    }

    @Override
    public void requestUserPlusInfo(long userId) {
        // Wraps the database lookup so it runs on an io thread. The emitter never emits or
        // completes, and the subscription has no handlers.
        Observable.create(emitter -> fetchUserPlusInfoIfMissing(userId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    private void fetchUserPlusInfoIfMissing(long userId, ObservableEmitter<Object> emitter) throws Exception {
        //如果本地数据库没有该用户或没有直播id，再请求一次具体信息
        User user = UserStorage.getInstance().getUserById(userId);
        if (user != null) {
            // For example, a stored user with myLiveId 5 causes no request, while a stored user
            // with myLiveId 0 or a missing user triggers one.
            if (user.myLiveId <= 0) {
                fetchUserPlusInfo(userId);
            }
        } else {
            fetchUserPlusInfo(userId);
        }
    }

    @Override
    public void requestVoiceOrderMatch() {
    }

    @Override
    public void requestShareActivityAuth() {
        ModuleServiceUtil.HostService.hostModuleService.getPongShareModel().requestShareActivityAuth(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleShareActivityAuth, NavBarPresenter::onShareActivityAuthError, NavBarPresenter::onShareActivityAuthComplete);
    }

    private void fetchUserPlusInfo(long targetUserId) {

        RequestPPUserPlusInfo.Builder builder = RequestPPUserPlusInfo.newBuilder();
        ResponsePPUserPlusInfo.Builder responseBuilder = ResponsePPUserPlusInfo.newBuilder();
        // This request type carries its head in setHead2, not setHead as in the version check.
        builder.setHead2(RequestHead.buildHead());
        builder.setTargetUserId(targetUserId);
        PBRxTask<RequestPPUserPlusInfo.Builder, ResponsePPUserPlusInfo.Builder> task = new PBRxTask<>(builder, responseBuilder);
        task.setOP(12338);
        // Same pipeline as the version check: build the response, then handle it on the main
        // thread; errors are only logged.
        task.observe()
                .map(NavBarPresenter::buildUserPlusInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserPlusInfo, e -> Logz.d("fetchUserPlusInfo error: " + e.getMessage()));
    }

    private void handleUserPlusInfo(ResponsePPUserPlusInfo response) throws Exception {
        // A prompt from the server is shown whatever the rcode is.
        if (response.hasPrompt()) {
            PromptUtil.getInstance().showPromptWithDefaultContext(response.getPrompt());
        }
        // rcode must be present and equal to 0 before the view is told.
        if (response.hasRcode() && response.getRcode() == 0) {
            if (view != null) {
                view.onUserPlusInfoReceive(response);
            }
        }
    }

    private void handleCheckVersion(ResponsePPCheckVersion response) throws Exception{
        // Same rule as for user info: rcode present and 0, and a non-null view.
        if (response.hasRcode() && response.getRcode() == 0) {
            if (view != null) {
                view.onCheckVersion(response);
            }
        }
    }

    /**
     * Static helpers used as map steps to turn the filled response builders into messages.
     */
    private static ResponsePPCheckVersion buildCheckVersion (ResponsePPCheckVersion.Builder builder) {
        return builder.build();
    }

    private static ResponsePPUserPlusInfo buildUserPlusInfo(ResponsePPUserPlusInfo.Builder builder) {
        return builder.build();
    }

    private void handleLoginStatus(PongpongBasic.ResponseLoginStatus response) throws Exception {
        if (response.getRcode() == 0) {
            // Stored even when zero or negative, but only a positive value reaches the running
            // task. For example, a reply of 0 leaves the task's interval unchanged.
            requestInterval = response.getRequestInterval();
            Logz.d("PollingLoginStatusTask==========Success" + requestInterval);
            if (requestInterval > 0 && pollingTask != null) {
                pollingTask.setInterval(requestInterval);
            }
        }

        // Set after any reply, whatever its rcode, so the next poll can send.
        loginStatusIdle = true;
    }

    /**
     * Errors just release the guard, so the next poll retries.
     */
    private void onLoginStatusError(Throwable e) throws Exception {
        loginStatusIdle = true;
    }

    private void onLoginStatusComplete() throws Exception {
        loginStatusIdle = true;
    }

    private void handleShareActivityAuth(ResponseShareActivityAuth response) throws Exception {
        if (response.hasRcode() && response.getRcode() == 0) {
            if (view != null) {
                // Any authState above 0 counts as authorised.
                view.showSharActivityAutch(response.getAuthState() > 0, response.getAction(),response.getImageUrl());
            }
        }
    }

    /**
     * Share-auth errors and completion need no action.
     */
    private static void onShareActivityAuthError(Throwable e) throws Exception {

    }

    private static void onShareActivityAuthComplete() throws Exception {
    }

    /**
     * Task driven by NavBarManager. It passes the presenter and interval to the base class with
     * the flags false and true, and each run polls the login status through the referent.
     */
    private static class PollingTask extends NavBarManager.WeakReferenceTask<INavBarContract.IPresenter> {

        PollingTask(INavBarContract.IPresenter referent, long interval) {
            super(referent, interval, false, true);
        }

        @Override
        public void onReferentRun(INavBarContract.IPresenter referent) {
            // Runs the poll through the presenter interface, so the guard in requestLoginStatus
            // still applies.
            pollLoginStatus(referent);
        }

        public void pollLoginStatus(INavBarContract.IPresenter referent) {
            referent.requestLoginStatus();
        }
    }
}
