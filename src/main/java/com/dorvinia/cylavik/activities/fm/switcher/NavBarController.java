/*
 * Runs the home screen of NavBarActivity. It builds a four-tab pager with a bottom navigation bar,
 * and each tab change drives background music, analytics, guide flows and the game center.
 * Creation waits for a preloaded top view: the constructor registers onTopViewReady, and
 * onInitReady calls startCreate, which runs onCreateInternal at once or parks it in
 * pendingViewRunnable until the view arrives. Guide nodes from AppGuideDataController, presenter
 * callbacks and EventBus events decide which tasks enter the shared HomeLaunchTaskQueue. Most of
 * these checks read currentTab. Listeners and observers are registered during creation and removed
 * again in onRelease through onDestroyInternal.
 */
package com.dorvinia.cylavik.activities.fm.switcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tortevan.protocol.activities.response.ResponseMysterBoxOpen;
import com.tortevan.protocol.business.bean.WalletInfo;
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo;
import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo;
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.google.android.material.appbar.AppBarLayout;
import com.zentezo.piwan.impromotion.presenter.ImPromotionPresenter;
import com.zentezo.pongpong.PongpongBasic;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.abtest.bean.ABTestData;
import com.dorvinia.cylavik.abtest.guide.UserGuideABTest;
import com.dorvinia.cylavik.activities.AppMgr;
import com.dorvinia.cylavik.activities.EntryPointActivity;
import com.dorvinia.cylavik.activities.fm.NavBarActivity;
import com.dorvinia.cylavik.activities.fm.contract.INavBarContract;
import com.dorvinia.cylavik.activities.fm.event.Go2V2TeamUpEvent;
import com.dorvinia.cylavik.activities.fm.event.GoVIPRoomEvent;
import com.dorvinia.cylavik.activities.fm.event.OpenInviterMsgEvent;
import com.dorvinia.cylavik.activities.fm.manager.HomeGuideManager;
import com.dorvinia.cylavik.activities.fm.models.bean.HomeGuideInfo;
import com.dorvinia.cylavik.activities.fm.presenter.NavBarPresenter;
import com.dorvinia.cylavik.activities_modules.activities.view.fragment.HomeActivitiesFragment;
import com.dorvinia.cylavik.activities_modules.business.HomeActivityBusinessController;
import com.dorvinia.cylavik.base.services.coreservices.IOnNetworkChange;
import com.dorvinia.cylavik.business.task.ActionWorkerTask;
import com.dorvinia.cylavik.business.task.BanTipsTask;
import com.dorvinia.cylavik.business.task.UserRankUpTask;
import com.dorvinia.cylavik.business.task.WealthUpShowTask;
import com.dorvinia.cylavik.business.task.WelcomeGuideTask;
import com.dorvinia.cylavik.cobub.CobubTracker;
import com.dorvinia.cylavik.common.base.models.bean.GameMatchInfo;
import com.dorvinia.cylavik.common.base.models.bean.GameMatcher;
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IAccountModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IFlutterModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IGameModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILoginModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ITransactionService;
import com.dorvinia.cylavik.common.base.router.provider.host.IWalletModuleService;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.common.base.views.share.IHomeShowPop;
import com.dorvinia.cylavik.common.base.views.widget.PongHomeViewPager;
import com.dorvinia.cylavik.common.base.views.widget.ScreenTopMessageView;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter;
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab;
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil;
import com.dorvinia.cylavik.commonbusiness.event.ActivitiesGuideEvent;
import com.dorvinia.cylavik.commonbusiness.event.FirstLudoPlayEvent;
import com.dorvinia.cylavik.commonbusiness.event.FlaggedEvent;
import com.dorvinia.cylavik.commonbusiness.event.FriendRequestUnreadEvent;
import com.dorvinia.cylavik.commonbusiness.event.HomeActTabRDEvent;
import com.dorvinia.cylavik.commonbusiness.event.HomeCollectTabRDEvent;
import com.dorvinia.cylavik.commonbusiness.event.HomeRankShowEvent;
import com.dorvinia.cylavik.commonbusiness.event.OnEventNoGuideNode;
import com.dorvinia.cylavik.commonbusiness.event.PermissionEvent;
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent;
import com.dorvinia.cylavik.commonbusiness.event.RedDotEvent;
import com.dorvinia.cylavik.commonbusiness.event.ShowCrownUpAlertEvent;
import com.dorvinia.cylavik.commonbusiness.event.UserRankChangedPushEvent;
import com.dorvinia.cylavik.commonbusiness.executor.TaskExecutor;
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController;
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide;
import com.dorvinia.cylavik.commonbusiness.guide.GuideDataStatus;
import com.dorvinia.cylavik.commonbusiness.guide.component.BattleKnightGuideViewProvider;
import com.dorvinia.cylavik.commonbusiness.home.task.SimpleTaskQueueConstantKt;
import com.dorvinia.cylavik.commonbusiness.manager.DialogManager;
import com.dorvinia.cylavik.commonbusiness.manager.HomePopManager;
import com.dorvinia.cylavik.commonbusiness.manager.UserConfigManager;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver;
import com.dorvinia.cylavik.commonbusiness.models.bean.HomeBottomTip;
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel;
import com.dorvinia.cylavik.commonbusiness.sdk.appsflyer.AppsFlyerManager;
import com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata.SensorReportPresenter;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils;
import com.dorvinia.cylavik.commonbusiness.utils.DiskCacheUtil;
import com.dorvinia.cylavik.commonbusiness.utils.LocalUserExtKt;
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationReporter;
import com.dorvinia.cylavik.commonbusiness.utils.countdown.CountdownTaskManager;
import com.dorvinia.cylavik.commonbusiness.utils.countdown.TaskType;
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder;
import com.dorvinia.cylavik.commonbusiness.widget.HomeBottomTipsView;
import com.dorvinia.cylavik.ext.JsonExtKt;
import com.dorvinia.cylavik.ext.PlayServicesKt;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.flutter.channel.handler.NativeToFlutterHandler;
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController;
import com.dorvinia.cylavik.game_center.core.PCGameCenter;
import com.dorvinia.cylavik.game_center.service.events.GameProcessEvent;
import com.dorvinia.cylavik.guide.ActivitiesTaskGuidFlow;
import com.dorvinia.cylavik.guide.ActivitiesDorvoLixController;
import com.dorvinia.cylavik.guide.BattleKnightGuideViewRenderer;
import com.dorvinia.cylavik.guide.GameRewardGuideController;
import com.dorvinia.cylavik.guide.GameRewardGuideFlow;
import com.dorvinia.cylavik.home.HomeLaunchTaskQueue;
import com.dorvinia.cylavik.home.HomeTabRouter;
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver;
import com.dorvinia.cylavik.livebusiness.mylive.task.LudoBackToGameTask;
import com.dorvinia.cylavik.livebusiness.mylive.task.LudoBackToGameTask2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.rds.RDSAgent;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.SocialFriendFrontViewModel;
import com.dorvinia.cylavik.sound_effect.BgMusicPlayer;
import com.dorvinia.cylavik.sound_effect.PcAudioManager;
import com.dorvinia.cylavik.util.DoKitHelper;
import com.dorvinia.cylavik.utilities.StringCheckUtils;
import com.dorvinia.cylavik.utils.DateUtilsKt;
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue;
import com.dorvinia.cylavik.views.BottomNavigationType;
import com.dorvinia.cylavik.views.BottomNavigationView;

import app.action.ActionServiceImpl;
import app.analytics.TrackerDelegate;
import badge.AppBadge;
import app.fragment.FragmentListAdapter;
import game.events.GameStartEvent;
import game.events.PlayStateEvent;
import game.events.PlayingEvent;
import homeguide.HomeGuideEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import app.preload.NavBarPreloader;
import app.process.AppProcessUtils;
import promote.AppFiveMinTimer;
import app.promote.PromoteEventHelper;
import app.settings.SettingsStore;
import app.state.SelectionHolder;
import app.worldcup.WorldCupTimerViewModel;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class listens to the notification center for the "notifiLoginOk" key and receives presenter
 * results through INavBarContract.IView. It also implements the app-bar offset listener, but that
 * method body is empty.
 */
public class NavBarController extends NavSwitcherBase
        implements NotificationObserver, AppBarLayout.OnOffsetChangedListener, INavBarContract.IView {
    public static final String LOG_TAG = "NavBarMain";

    public static final String KEY_SHOW_PUB_GUIDE = "show_pub_guide";
    public static final String KEY_DELAY_LOAD = "delay_load";
    public static final String KEY_AFTER_ACTION = "after_action";

    public static final String KEY_NAV_TYPE = "nav_type";

    /**
     * ViewPager keeps this many pages on each side of the current one. With four tabs, that means
     * no tab fragment is torn down once it has been created.
     */
    private static final int OFFSCREEN_PAGE_LIMIT = 4;
    /**
     * Holds a rank-up task back while the RewardTips guide is at step 1. maybeRemoveRewardTask
     * later moves it into the launch queue and nulls this field.
     */
    private UserRankUpTask rewardTipsTask;
    private static final int TAB_COUNT = 4;

    /**
     * These indexes serve as currentTab values, pager positions and indexes into fragments.
     * Fragments are added in HomeTab.values() order and null ones are skipped, so the indexes
     * match pager pages only while every tab yields a fragment.
     */
    public static final int TAB_ACTIVITIES = 0;
    public static final int TAB_BATTLE     = 1;
    public static final int TAB_ROOM_HOME  = 2;
    public static final int TAB_SOCIAL     = 3;
    public static final int DEFAULT_NAV_TAB = TAB_BATTLE;

    public static int sNavCount;
    /**
     * Set by onHomeGuideEvent and cleared through clearHomeGuideInfo once HomeGuideManager has
     * shown it. showHomeGuidePop shows it only while the battle tab is current.
     */
    private HomeGuideInfo homeGuideInfo;
    private PongHomeViewPager homeViewPager;
    private ScreenTopMessageView showTopMessageView;

    private BottomNavigationView bottomNavigationView;

    private HomeBottomTipsView inviteTipsView;
    private HomeBottomTipsView accompanyTipsView;

    // 当前网络状态，默认是 2
    private int                  netWorkState = 2;
    /**
     * Cleared on the first onStop that happens while the activity is not finishing. The same step
     * resets skipGuideStart.
     */
    private boolean firstResume = true;
    private boolean hasRedDot = false;
    /**
     * Index of the selected tab. It is written by onBottomTabClick and onTabSelectedInternal, and
     * read by the guide, game-center, pop and visibility checks.
     */
    private int currentTab = TAB_BATTLE;
    /**
     * Set by the first run of initSdkAndNetwork. Every later call on this controller then returns
     * early, so the disk-cache check and the delayed global-config request happen once.
     */
    boolean destroyedFlag = false;
    /**
     * Guarded by markStarted so it only ever moves from false to true. startIfNotStarted also
     * skips marking while skipGuideStart is set.
     */
    private boolean started;
    private boolean skipGuideStart;
    /**
     * Holds one fragment per HomeTab that produced a fragment, in enum order. resetFragments
     * rebuilds the list and passes it to pagerAdapter.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private NetworkStateListener networkStateListener;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * leaves the home screen.
     */
    private long lastBackPressTime;

    private SensorReportPresenter sensorReportPresenter;
    private GameRewardGuideController gameRewardGuideController;

    private INavBarContract.IPresenter presenter;
    private CallbackManager callbackManager;
    private CommonNavViewModel commonNavViewModel;
    private SocialFriendFrontViewModel socialFriendFrontViewModel;
    private ActivitiesDorvoLixController activitiesDorvoLixController;
    /**
     * Created by showBattleKnightGuide. onEventHomeRankShow re-shows the view only while this
     * renderer reports it is showing.
     */
    BattleKnightGuideViewRenderer battleKnightGuideRenderer = null;
    /**
     * Created at most once per controller by startFiveMinTimer.
     */
    private AppFiveMinTimer appFiveMinTimer = null;

    /**
     * Keeps the objects returned by the social and account center init calls in onCreateInternal.
     */
    private Object socialCenter;
    private Object accountCenter;
    /**
     * Holds the version-update dialog built in onCheckVersion. The dialog's dismiss listener
     * resets this field to null.
     */
    private DialogController loginTipsDialog;
    /**
     * JSON action string taken from the KEY_AFTER_ACTION extra, either at resume or from
     * onNewIntent. onResume parses and runs it once, then nulls it.
     */
    private String pendingAfterAction;
    /**
     * True while a game open, close or team-match resume is in progress. onTouchEvent returns this
     * value, so touches are reported as handled during that time.
     */
    private boolean gameRunning = false;
    private boolean hasReturnedHome = false;
    /**
     * Back-to-game data that arrived while the activity was paused. onResume enqueues it as a
     * LudoBackToGameTask and clears the field.
     */
    @Nullable
    private ResponseGetUserLastReEntryGameMatchInfo lastReEntryMatchInfo;

    // BEGIN: 业务观察者
    private final EventObserver<GameProcessEvent> gameProcessObserver = this::onGameProcessEvent;
    /**
     * Each method reference creates a new object when it is evaluated. Keeping these observers in
     * final fields lets onDestroyInternal remove the same instances that onCreateInternal
     * registered with the game center.
     */
    private final EventObserver<PlayStateEvent> musicEventObserver = this::onMusicEvent;
    private final EventObserver<GameStartEvent> teamMatchObserver = this::onTeamMatchResume;
    private final EventObserver<PlayingEvent> gameExitObserver = this::onGameExitEvent;
    // END: 业务观察者

    @Nullable
    private View pendingView = null;
    /**
     * Holds onCreateInternal when startCreate runs before the preloaded view exists.
     * onTopViewReady runs it once the view is set, unless the activity is finishing.
     */
    @Nullable
    private Runnable pendingViewRunnable = null;
    /**
     * Callback from onInitReady that could not run yet because no view was ready. onCreateInternal
     * invokes it as its last step.
     */
    @Nullable
    private Function0<Unit> onReadyCallback = null;

    /**
     * Reads tab routing data from intents and selects tabs through onTabSelectedInternal.
     * createTabFragment attaches its router data to each fragment under "tab_data".
     */
    private final HomeTabRouter homeTabRouter = new HomeTabRouter(this::onTabSelectedInternal);

    public NavBarController(@NonNull NavBarActivity activity) {
        super(activity);
        // Until the preloader delivers the top view, pendingView stays null and isReady returns
        // false.
        NavBarPreloader.INSTANCE.whenLoaded(this::onTopViewReady);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    /**
     * Posts activity users every time. The app-launch promotion request is subscribed only when a
     * session exists, and no result or error handlers are attached to it.
     */
    private void postActivityUsersAndLogin() {
        ModuleServiceUtil.LoginService.loginModuleService.postActivityUsers();
        if (SessionStorage.getInstance().hasSession()) {
            ImPromotionPresenter.Companion.getInstance().requestAppLaunch().subscribe();
        }
    }

    /**
     * Callback for showPlayGuides. It walks the PlayGame and MatchGameShow nodes and returns
     * Unit.INSTANCE, as the Kotlin function type requires.
     */
    private static Unit playGameGuideNodes(List<AppUserGuide.Guide> list) {
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getType() == AppUserGuide.Type.PlayGame) {

                list.get(i).isFinished();

            } else if (list.get(i).getType() == AppUserGuide.Type.MatchGameShow) {

                list.get(i).isFinished();

            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Creates the presenter lazily on the first call and reuses it afterwards. The request runs on
     * the io scheduler, and results are handled on the computation scheduler by reportPromoteUser
     * or logPromoteError.
     */
    private void startSensorReport() {
        if (sensorReportPresenter == null) {
            sensorReportPresenter = new SensorReportPresenter();
        }
        sensorReportPresenter.requestUserPromote()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(
                        NavBarController::reportPromoteUser, NavBarController::logPromoteError
                );
    }

    /**
     * Collects the WelcomeDialog, RewardTips and MasterLudoGuide nodes from the list. If any of
     * the three is missing it returns without doing anything.
     */
    private Unit handleWelcomeGuideNodes(List<AppUserGuide.Guide> list) {
        AppUserGuide.Guide welcomeDialogNode = null;
        AppUserGuide.Guide rewardTipsDialogNode = null;
        AppUserGuide.Guide masterLudoGuideDialogNode = null;

        for (int i = 0; i < list.size(); i++) {

            AppUserGuide.Guide guide = list.get(i);
            if (guide.getType() == AppUserGuide.Type.WelcomeDialog) {
                welcomeDialogNode = guide;
            } else if (guide.getType() == AppUserGuide.Type.RewardTips) {

                rewardTipsDialogNode = guide;
            } else if (guide.getType() == AppUserGuide.Type.MasterLudoGuide) {

                masterLudoGuideDialogNode = guide;

            } else {
                // The early break happens only on a node of some other type, and only after all
                // three wanted nodes have been found. Otherwise the loop scans to the end of the
                // list.
                if (welcomeDialogNode != null && rewardTipsDialogNode != null && masterLudoGuideDialogNode != null) {
                    break;
                }
            }
        }

        if (welcomeDialogNode == null || rewardTipsDialogNode == null || masterLudoGuideDialogNode == null) {
            return Unit.INSTANCE;
        }

        Logz.tag(LOG_TAG).d(
                "welcomeDialogNode step: " + welcomeDialogNode.getStep() + " rewardTipsDialogNode step: " + rewardTipsDialogNode.getStep() + "masterLudoGuideDialogNode step: " + masterLudoGuideDialogNode.getStep()
        );

        // Notice tasks load only after the welcome dialog is finished and while no other guide is
        // at step 1. For example, welcome finished with rewardTips at step 1 returns early, while
        // welcome finished with both others at step 0 loads notices.
        if (welcomeDialogNode.isFinished()) {

            if (masterLudoGuideDialogNode.getStep() == 1 || rewardTipsDialogNode.getStep() == 1) {
                return Unit.INSTANCE;
            }
            loadHomeNoticeTasks();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the activities task guide only while the pager is on the Activities tab and the first
     * fragment is a HomeActivitiesFragment. The mask is shown first so the page underneath is
     * covered while the flow runs.
     */
    private Unit showActivitiesDorvoLix(SimpleTaskQueue.Worker worker) {
        if (homeViewPager.getCurrentItem() == HomeTab.Activities.getTabIndex() && fragments.get(0) instanceof HomeActivitiesFragment) {
            showGuideMask();
            HomeActivitiesFragment activitiesFragment = (HomeActivitiesFragment) fragments.get(0);
            ActivitiesTaskGuidFlow activitiesTaskGuidFlow = new ActivitiesTaskGuidFlow(getActivity(), (ViewGroup) findView(android.R.id.content));
            // Step 1 highlights the Activities item in the bottom bar and step 2 highlights the
            // fragment's task item. Any other step gets a null view.
            activitiesTaskGuidFlow.setStepViewGetter(step -> getActivitiesGuideView(activitiesFragment, step));
            // When the flow ends, the worker is marked finished so the launch queue can move on,
            // and the guide mask is hidden.
            activitiesTaskGuidFlow.setEndListener(() -> onActivitiesTaskWorkerDone(worker));
            activitiesTaskGuidFlow.start();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes TaskReward nodes to the activities guide controller. Every other node type is
     * ignored.
     */
    private Unit handleTaskRewardNode(AppUserGuide.Guide guide) {
        switch (guide.getType()) {
            case TaskReward: {
                activitiesDorvoLixController.checkNode(guide);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * onIdleLoginWork returns false, so the message queue drops the idle handler after its first
     * run. The version check is requested right away instead of waiting for idle.
     */
    private void addIdleLoginHandler() {
        Looper.myQueue().addIdleHandler(this::onIdleLoginWork);
        checkVersion();
    }

    /**
     * Skips the guide while the MasterLudoGuide node is at step 1. The guide view comes from the
     * fragment at the Game tab index, which must implement BattleKnightGuideViewProvider.
     */
    private Unit showBattleKnightGuide(@Nullable SimpleTaskQueue.Worker worker) {
        if (!isMasterLudoGuideShown()) {

            final Fragment fragment = fragments.get(HomeTab.Game.getTabIndex());

            if (fragment instanceof BattleKnightGuideViewProvider) {

                ViewGroup container = (ViewGroup) findView(android.R.id.content);
                if (container == null) {
                    return Unit.INSTANCE;
                }
                battleKnightGuideRenderer = new BattleKnightGuideViewRenderer(getActivity(), container);

                // Posting to the container delays the show until the current message finishes,
                // after the renderer has been attached to the content view.
                container.post(() -> this.showBattleKnightView(fragment));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For the default AB plan the guide mask is hidden. The change is posted so it runs on the
     * view's message queue.
     */
    private Unit onUserGuideAbTestGame(ABTestData it) {
        if (it.isUserGuideDefaultPlan()) {
            View maskView = findView(R.id.guide_mask);
            if (maskView != null) {
                maskView.post(() -> maskView.setVisibility(View.GONE));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the cache-cleared banner only when DiskCacheUtil recorded a cleared size.
     */
    private void showScreenTopMessage() {

        if (StringUtils.isNullOrEmpty(DiskCacheUtil.lastClearSize)) {
            return;
        }

        if (showTopMessageView == null) {
            // A ViewStub can be inflated only once. The null check on showTopMessageView makes
            // sure this branch runs once per controller.
            ViewStub topViewStub = (ViewStub) findView(R.id.screen_top_message_view_stub);
            View root = topViewStub.inflate();
            showTopMessageView = (ScreenTopMessageView) root.findViewById(R.id.screen_top_message_view);
            showTopMessageView.setOnScreenTopMessage(new ScreenTopMessageView.OnScreenTopMessage() {
                @Override
                public void onMessageButtonClick() {
                    if (showTopMessageView != null) {
                        showTopMessageView.hide();
                    }
                }

                @Override
                public void onMessageWillBeShown() {

                }

                @Override
                public void onMessageBeenShown() {

                }

                @Override
                public void onMessageWillBeHidden() {

                }

                @Override
                public void onMessageBeenHidden() {

                }
            });
        }

        showTopMessageView.showMessage(StringUtilsKt.getFormattedString(R.string.compat_toast_cache_auto_clear_content, DiskCacheUtil.lastClearSize), R.string.confirm);
        showTopMessageView.show();
        // Emptying the stored size makes later calls, such as the next onResume, return early, so
        // each cache clear is announced once.
        DiskCacheUtil.lastClearSize = "";
    }

    /**
     * Makes the guide mask visible if the layout contains it. A missing mask view is silently
     * ignored.
     */
    private void showGuideMask() {
        View maskView = findView(R.id.guide_mask);
        if (maskView != null) {
            Log.d(LOG_TAG, "showGuideMask");
            maskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the activity business controller for boot notices. showBootNoticeDialog enqueues them
     * and starts the queue.
     */
    private void loadHomeNoticeTasks() {
        HomeActivityBusinessController.INSTANCE.check(NavBarController::showBootNoticeDialog);
    }

    /**
     * Enqueues the welcome-guide worker on the shared launch queue and starts the queue. The mask
     * is then hidden with a post so it runs on the view's queue.
     */
    private void launchWelcomeGuideQueue(SimpleTaskQueue.Worker showBattleKnightGuide) {
        SimpleTaskQueue homeLaunchTaskQueue = HomeLaunchTaskQueue.INSTANCE;
        homeLaunchTaskQueue.enqueue(showBattleKnightGuide);
        homeLaunchTaskQueue.start();

        View maskView = findView(R.id.guide_mask);
        if (maskView != null) {
            maskView.post(() -> maskView.setVisibility(View.GONE));
        }

    }

    /**
     * Shows the stored home guide only on the battle tab, and never while the activity is
     * finishing or destroyed. clearHomeGuideInfo drops the info once it has been shown.
     */
    private void showHomeGuidePop() {
        if (homeGuideInfo == null || currentTab != TAB_BATTLE) {
            return;
        }
        if (!isFinishingActivity() && !isDestroyedActivity()) {
            HomeGuideManager.getInstance().showHomeGuide(getActivity(), homeGuideInfo, this::clearHomeGuideInfo);
        }
    }

    /**
     * Removes every fragment the support FragmentManager holds, for example ones restored after
     * process recreation, before building fresh tab fragments.
     */
    private void resetFragments() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null) {
                // 从 FragmentManager 中移除所有的 Fragment
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }

        // popBackStackImmediate throws IllegalStateException once state has been saved, so the pop
        // is skipped when the manager is destroyed or its state is saved.
        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStackImmediate();
        }

        // The list is rebuilt in HomeTab.values() order, and tabs whose module returns null are
        // left out. The adapter then receives the new list.
        fragments.clear();
        for (HomeTab homeTab : HomeTab.values()) {
            Fragment fragment = createTabFragment(homeTab);
            if (null != fragment) {
                fragments.add(fragment);
            }
        }
        if (null != pagerAdapter) {
            pagerAdapter.addFragments(fragments);
        }
    }

    /**
     * Does nothing for the default AB plan. If the battle tab is not current, only the mask is
     * hidden.
     */
    private Unit onWelcomeGuideAbTest(AppUserGuide.Guide guide, ABTestData abTestData) {
        if (abTestData.isUserGuideDefaultPlan()) {
            return Unit.INSTANCE;
        }
        if (currentTab != TAB_BATTLE) {
            View maskView = findView(R.id.guide_mask);
            if (maskView != null) {
                maskView.post(() -> maskView.setVisibility(View.GONE));
            }
            return Unit.INSTANCE;
        }
        // Otherwise the battle-knight guide is wrapped in a WelcomeGuideTask. It is queued 750 ms
        // later on the main handler.
        SimpleTaskQueue.Worker showBattleKnightGuide = new WelcomeGuideTask(guide, this::showBattleKnightGuide);
        AppDebugFlags.MAIN_HANDLER.postDelayed(() -> launchWelcomeGuideQueue(showBattleKnightGuide), 750L);
        return Unit.INSTANCE;
    }

    /**
     * Only tips of type 10 produce a pop. It is queued with priority 1 through HomePopManager,
     * which calls showPop when it is this pop's turn.
     */
    private void showNobleTip(HomeBottomTip homeBottomTip) {
        if (homeBottomTip == null) {
            return;
        }
        if (homeBottomTip.type == 10) {
            IHomeShowPop homeTipsPop = new IHomeShowPop() {
                @Override
                public void showPop() {
                    Logz.debug("onGetHomeTipsConfigSucceed ->HomeBottomTip.TYPE_NOBLE");
                    initAccompanyTips();
                    accompanyTipsView.setVisibility(View.VISIBLE);
                    accompanyTipsView.setHomeBottomTip(homeBottomTip);
                    // Places the tip at the center of the fourth of four equal slots, which is 7/8
                    // of the width. For a 1080 px screen: 1080/8 + 1080*3/4 = 135 + 810 = 945.
                    int location = ScreenUtils.getScreenWidth(
                            AppContext.getContext()) / 8 + ScreenUtils.getScreenWidth(
                            AppContext.getContext()) * 3 / 4;
                    accompanyTipsView.setLocation(location, false);
                    accompanyTipsView.setOnBottomTipsListener(new HomeBottomTipsView.OnBottomTipsListener() {
                        @Override
                        public void onClick(String action, int type) {
                            // The tip action string must be JSON. A parse failure only prints the
                            // stack trace, and a null parsed action is neither tracked nor run.
                            try {
                                Action action1 = Action.parseJson(new JSONObject(action), "");
                                if (action1 != null) {
                                    CobubTracker.trackHomeTaskTipsClick("" + type);
                                    ActionServiceImpl.getInstance().action(action1, getActivity(), "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPopDismiss() {
                            Logz.debug("onGetHomeTipsConfigSucceed ->HomeBottomTip.TYPE_NOBLE onPopDismiss");
                            // Dismissing the tip lets HomePopManager show its next queued pop.
                            HomePopManager.INSTANCE.runNextTask();
                        }
                    });

                    // Exposure tracking and the shown-time write run on the computation executor,
                    // off the main thread.
                    ThreadExecutor.COMPUTATION.execute(() -> recordTipShown(homeBottomTip));

                }

                @Override
                public int getPriority() {
                    return 1;
                }
            };
            HomePopManager.INSTANCE.addTask(homeTipsPop);
        }
    }

    /**
     * Tracks the exposure and stores the current time as the noble tip's last show time for the
     * session user.
     */
    private static void recordTipShown(HomeBottomTip homeBottomTip) {
        CobubTracker.trackHomeTaskTipsExposure("" + homeBottomTip.type);
        SettingsStore.setNobleHomeTipShowTime(
                SessionStorage.getInstance().getSessionUid(), System.currentTimeMillis()
        );
    }

    /**
     * Reuses a single listener instance so that unregisterNetworkListener removes the same object
     * that was added.
     */
    private void registerNetworkListener() {
        if (networkStateListener == null) {
            networkStateListener = new NetworkStateListener();
        }
        PongCore.Companion.getInstance().addNetworkListener(networkStateListener);
    }

    /**
     * Routes started guide nodes. PlayGame and WelcomeDialog wait for the user-guide AB test
     * result, RewardTips goes to the reward guide controller, and null or other nodes are ignored.
     */
    private Unit onUserGuideNode(AppUserGuide.Guide guide) {
        if (guide == null) {
            return Unit.INSTANCE;
        }
        switch (guide.getType()) {
            case PlayGame:
                UserGuideABTest.INSTANCE.whenReady(this::onUserGuideAbTestGame);
                break;
            case WelcomeDialog:
                UserGuideABTest.INSTANCE
                        .whenReady((ABTestData it) -> onWelcomeGuideAbTest(guide, it));
                break;
            case RewardTips:
                gameRewardGuideController.checkNode(guide);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * When the pager is not on the Game tab, or no mystery box info is available, the worker is
     * marked finished at once and the queue moves on.
     */
    private Unit showGameRewardGuide(SimpleTaskQueue.Worker worker) {
        ResponseMysterBoxOpen rewardInfo = gameRewardGuideController.getMysterBoxInfo();
        if (homeViewPager.getCurrentItem() != HomeTab.Game.getTabIndex() || rewardInfo == null) {

            worker.setFinished(true);

        } else { // 当前在游戏 tab 页，显示引导
            final Fragment fragment = fragments.get(HomeTab.Game.getTabIndex());
            if (fragment == null) {
                return Unit.INSTANCE;
            }
            GameRewardGuideFlow gameRewardGuideFlow = new GameRewardGuideFlow(
                    (ViewGroup) findView(android.R.id.content), fragment, rewardInfo
            );
            // In the shown case, the worker is released through notifyBossClosed when the reward
            // flow ends.
            gameRewardGuideFlow.setGuideEndListener(worker::notifyBossClosed);
            gameRewardGuideFlow.showMysteryBox();
        }
        return Unit.INSTANCE;
    }

    /**
     * EventBus throws if the same subscriber registers twice, so registration is guarded here. The
     * same check appears in onResume and onInitReady.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ModuleServiceUtil.WealthLevelModuleService.wealthLevelModuleService.registerEvent();
        AppManager.getNotificationCenter().addObserver("notifiLoginOk", this);
        registerNetworkListener();
    }

    /**
     * Shows the social red dot while the social tab has never been visited or a RedDotEvent set
     * hasRedDot. The dot's value is the callback flag OR hasRedDot. Once the tab has been visited
     * and hasRedDot is false, the dot is cleared whatever the callback says.
     */
    private Unit onRedDotForSocial(Boolean aBoolean) {
        if (!SettingsStore.isSocialTabVisited() | hasRedDot) {
            bottomNavigationView.setRedDot(BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL, aBoolean | hasRedDot);
            FirstLudoPlayEvent.Companion.post(0);
        } else {
            bottomNavigationView.setRedDot(BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL, false);
        }
        return null;
    }

    /**
     * Runs on TaskExecutor from onCreateInternal. It registers listeners, then does
     * session-dependent setup: user ids for logging and tracking, config fetch, and login polling
     * when it is not already running.
     */
    private void loadUserSession() {
        registerEventBus();

        CobubTracker.handlePushClickIntent(getLaunchIntent());

        SessionDBHelper sessionDBHelper = AppManager.getAccountStorage().getSessionDbHelper();

        if (sessionDBHelper != null && sessionDBHelper.hasSession()) {
            Logz.setUserInfo((String) sessionDBHelper.getValue(70));
            RDSAgent.setUserId(String.valueOf(sessionDBHelper.getSessionUid()));

            TrackerDelegate.INSTANCE.login(String.valueOf(sessionDBHelper.getSessionUid()));
            UserConfigManager.INSTANCE.getConfig();
            ILoginModuleService loginModuleService = ModuleServiceUtil.LoginService.loginModuleService;
            if (!loginModuleService.taskStatus()) {
                loginModuleService.startPolling();
            }
        }

        // These reports and presenter requests run whether or not a session exists. The home-tips
        // request also needs the session DB helper, because it reads a per-user performance id.
        reportAppFlyerLaunch();

        startSensorReport();

        if (null != presenter) {
            presenter.showFirstRecharge();
            presenter.requestInvitationShare();
            presenter.requestShareActivityAuth();
            if (sessionDBHelper != null) {
                presenter.requestHomeTipsConfig(
                        SettingsStore.getHomeTipsPerformanceId(sessionDBHelper.getSessionUid()));
            }
        }

        if (PlayServicesKt.isGooglePlayAvailable()) {
            Logz.tag("GPService").d("success");
            // Tracks whether the platform's play services are available. Both branches log the
            // same event and differ only in the Boolean value.
            CobubEventTracker.trackResultBackRealTime("SubscribePower", Boolean.TRUE, null, null, null, null,
                    null, false, null, null, null, null, null);
        } else {
            Logz.tag("GPService").d("fail");
            CobubEventTracker.trackResultBackRealTime("SubscribePower", Boolean.FALSE, null, null, null, null,
                    null, false, null, null, null, null, null);
        }

        // Starts wallet replenishment and the product loop. onRelease pauses and stops them.
        IWalletModuleService walletModuleService = ModuleServiceUtil.WalletService.walletModuleService;
        walletModuleService.startReplenish(getActivity());
        walletModuleService.startProductsLoop();
        ModuleServiceUtil.WalletService.transactionService.getUserSubscribeDetail(NavBarController::reportSubscribeIdentity);

    }

    /**
     * Called by GameRewardGuideController. It queues the reward-guide worker on the shared launch
     * queue and starts the queue.
     */
    private void startTeamMatchQueue() {
        SimpleTaskQueue simpleTaskQueue = HomeLaunchTaskQueue.INSTANCE;
        simpleTaskQueue.enqueue(new ActionWorkerTask(this::showGameRewardGuide, 8, 3));
        simpleTaskQueue.start();
    }

    // 活动 tab 引导队列
    private void startActivitiesGuideQueue() {
        // Runs only while the activities tab is current. The 4 passed to showGuidesForTab matches
        // no tab constant, so it falls through to loading notice tasks.
        if (currentTab == TAB_ACTIVITIES) {
            SimpleTaskQueue simpleTaskQueue = HomeLaunchTaskQueue.INSTANCE;
            simpleTaskQueue.enqueue(new ActionWorkerTask(this::showActivitiesDorvoLix, 3, 4));
            showGuidesForTab(4);
            maybeRemoveRewardTask();
            simpleTaskQueue.start();
        }
    }

    /**
     * Any value outside the four tab constants maps to the battle item, so a bad index still
     * selects a valid bottom item.
     */
    private BottomNavigationType tabToNavType(int tab) {
        switch (tab) {
            case TAB_ACTIVITIES:
                return BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES;
            case TAB_ROOM_HOME:
                return BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME;
            case TAB_SOCIAL:
                return BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL;
            case TAB_BATTLE:
            default:
                return BottomNavigationType.BOTTOM_NAV_TAB_BATTLE;
        }
    }

    /**
     * The bounds check keeps setCurrentItem within the adapter's pages, and false switches pages
     * without animation.
     */
    private void restoreCurrentItem() {

        if (currentTab < pagerAdapter.getCount()) {
            homeViewPager.setCurrentItem(currentTab, false);
        }

    }

    /**
     * The default branch also catches values that are not tabs. Callers pass 4 to go straight to
     * notice tasks: showGuidesForTab(4) means loadHomeNoticeTasks.
     */
    private void showGuidesForTab(int tab) {
        switch (tab) {
            case TAB_BATTLE:
                showWelcomeGuides();
                break;
            case TAB_ACTIVITIES:
                showDailyDorvoLix();
                break;
            default:
                loadHomeNoticeTasks();
                break;
        }
    }

    /**
     * Handles a bottom-bar click. The new tab is recorded first, so everything below reads the
     * updated currentTab.
     */
    private void onBottomTabClick(BottomNavigationType chooseType, boolean isPageSelected, boolean isRedRest) {
        int oldTab = currentTab;
        switch (chooseType) {
            case BOTTOM_NAV_TAB_ACTIVITIES:
                currentTab = TAB_ACTIVITIES;
                break;
            case BOTTOM_NAV_TAB_BATTLE:
                currentTab = TAB_BATTLE;
                break;
            case BOTTOM_NAV_TAB_ROOM_HOME:
                currentTab = TAB_ROOM_HOME;
                break;
            case BOTTOM_NAV_TAB_SOCIAL:
                currentTab = TAB_SOCIAL;
                break;
            default:
                break;
        }
        int newTab = currentTab;
        // Background music changes only when the room tab is entered or left, and only if the host
        // allows music. For example, social to room plays B2, room to battle plays B1, and battle
        // to social changes nothing.
        if (oldTab != newTab) {
            if (oldTab != TAB_ROOM_HOME && newTab == TAB_ROOM_HOME) {
                if (ModuleServiceUtil.HostService.hostModuleService.canPlayMusic()) {
                    Logz.tag("BgMusicPlayerManager").d("Bg 1 切换到 Bg 2");
                    PcAudioManager.INSTANCE.playBackgroundMusic("B2");
                }
            } else if (oldTab == TAB_ROOM_HOME) {
                if (ModuleServiceUtil.HostService.hostModuleService.canPlayMusic()) {
                    Logz.tag("BgMusicPlayerManager").d("Bg 2 切换到 Bg 1");
                    PcAudioManager.INSTANCE.playBackgroundMusic("B1");
                }
            }
        }
        // The rest runs only when the click actually selected a page. isRedRest is handled
        // separately at the end.
        if (isPageSelected) {
            // Party guide tasks are added when the attribution string is non-empty, contains
            // "party", and the room tab is not the target.
            if (!AppsFlyerManager.adAttribute.isEmpty() && AppsFlyerManager.adAttribute.contains("party")
                    && currentTab != TAB_ROOM_HOME) {
                SimpleTaskQueueConstantKt.addPartyGuideTasks(HomeLaunchTaskQueue.INSTANCE);
            }
            HomeLaunchTaskQueue.INSTANCE.start();

            // The pager switch is posted, so setCurrentItem runs after the current click handling
            // returns.
            homeViewPager.post(this::restoreCurrentItem);
            commonNavViewModel.getNavLiveData().postValue(currentTab);
            onTabSelectedReport(currentTab);

            // BEGIN OF 引导队列
            if (currentTab == TAB_ACTIVITIES) {
                showTaskRewardGuide();
            } else {
                showGuidesForTab(currentTab);
                maybeRemoveRewardTask();
            }
            // END OF 引导队列

            if (currentTab != TAB_ACTIVITIES && inviteTipsView != null) {
                inviteTipsView.setVisibility(View.GONE);
                inviteTipsView.setCancel(true);
            }

            refreshGameCenter();

            showHomeGuidePop();
        }
        if (isRedRest) {
            EventBus.getDefault().post(new ActivitiesGuideEvent());
        }
    }

    /**
     * Looks up the DailyTask node. onTaskQueueDailyTask loads notice tasks once that node is
     * finished.
     */
    private void showDailyDorvoLix() {
        AppUserGuide.Type[] targetEvents = new AppUserGuide.Type[]{AppUserGuide.Type.DailyTask};
        AppGuideDataController.INSTANCE.getNodeFromTypeBunch(targetEvents, this::onTaskQueueDailyTask);
    }

    private void requestBackTo2V2() {
        presenter.requestBackTo2V2Match(getActivity());
    }

    private void requestGlobalConfig() {
        presenter.getGlobalConfig();
    }

    /**
     * Asks for the PlayGame and MatchGameShow nodes. playGameGuideNodes receives them.
     */
    private void showPlayGuides() {
        final AppUserGuide.Type[] targetEvents = {AppUserGuide.Type.PlayGame, AppUserGuide.Type.MatchGameShow};
        AppGuideDataController.INSTANCE.getNodeFromTypeBunch(
                targetEvents,
                NavBarController::playGameGuideNodes
        );
    }

    /**
     * Called when the game-open transaction completes. It dismisses the progress dialog and clears
     * gameRunning.
     */
    private Unit onGameOpenDone(Boolean aBoolean) {
        getActivity().dismissProgressDialog();
        gameRunning = false;
        return null;
    }

    /**
     * Asks for the three welcome-related nodes. handleWelcomeGuideNodes decides from them whether
     * notice tasks load.
     */
    private void showWelcomeGuides() {
        AppUserGuide.Type[] targetEvents = new AppUserGuide.Type[]{AppUserGuide.Type.WelcomeDialog, AppUserGuide.Type.RewardTips, AppUserGuide.Type.MasterLudoGuide};
        AppGuideDataController.INSTANCE.getNodeFromTypeBunch(targetEvents, this::handleWelcomeGuideNodes);
    }

    /**
     * After a game closes, the game center gets the activity as host again and is paused or
     * resumed for the current tab.
     */
    private Unit onGameCloseDone(Boolean aBoolean) {
        PCGameCenter center = PCGameCenter.getCenter();
        if (center != null) {
            center.updateHost(getActivity());
            refreshGameCenter();
        }
        gameRunning = false;
        return null;
    }

    /**
     * Acts only when the mask is visible and a WelcomeDialog node exists.
     */
    private void hideGuideMask() {
        View maskView = findView(R.id.guide_mask);
        if (maskView == null || maskView.getVisibility() != View.VISIBLE) {
            return;
        }

        AppUserGuide.Guide guide = AppGuideDataController.INSTANCE.getNode(AppUserGuide.Type.WelcomeDialog);

        if (guide != null) {
            Log.d(LOG_TAG, "HideGuideMask");
            // The mask is hidden once the welcome guide is finished or its step is outside 0 to 2.
            // For example, step 3 hides it, while step 1 unfinished keeps it.
            if (guide.isFinished() || guide.getStep() < 0 || guide.getStep() > 2) {
                maskView.post(() -> {
                    maskView.setVisibility(View.GONE);
                });
            }
        }
    }

    /**
     * While a game is open, the launch queue is paused and the screen is kept on. Closing resumes
     * the queue, clears the keep-on flag, and hands the live and fade container ids to the close
     * transaction.
     */
    private void onGameProcessEvent(GameProcessEvent event) {
        Logz.tag(LOG_TAG).d(Boolean.valueOf(event.isOpen()));
        if (event.isOpen()) {
            gameRunning = true;
            HomeLaunchTaskQueue.INSTANCE.pause();
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ModuleServiceUtil.GameService.gameModuleService.transactionGameOpen(
                    getActivity(), event.getGameType(),
                    event.getGameMode(), event.getSource(),
                    event.isGuide(),
                    NavBarController.this::onGameOpenDone
            );
        } else {
            gameRunning = true;
            HomeLaunchTaskQueue.INSTANCE.resume();
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ModuleServiceUtil.GameService.gameModuleService.transactionGameClose(getActivity(), R.id.ll_live_fragment_container, R.id.iv_game_fade, NavBarController.this::onGameCloseDone);
        }
    }

    // region 用户引导 相关代码

    private Boolean isMasterLudoGuideShown() {
        // A MasterLudoGuide node at step 1 counts as shown. A missing node counts as not shown.
        AppUserGuide.Guide guide = AppGuideDataController.INSTANCE.getNode(AppUserGuide.Type.MasterLudoGuide);
        if (guide != null) {
            return guide.getStep() == 1;
        }
        return Boolean.FALSE;
    }

    /**
     * A play event clears the host's music-playing flag and resumes background music. A stop event
     * sets the flag and stops the music.
     */
    private void onMusicEvent(PlayStateEvent event) {
        if (event.isPlay()) {
            ModuleServiceUtil.HostService.hostModuleService.setMusicPlaying(false);
            getActivity().resumeMusic();
        } else {
            ModuleServiceUtil.HostService.hostModuleService.setMusicPlaying(true);
            getActivity().stopMusic();
        }
    }

    private void refreshFriendFrontIfNeeded() {
        // The refresh flag is consumed by posting FALSE, so the Facebook-bind check runs once per
        // flag raise.
        if (Boolean.TRUE.equals(WorldCupTimerViewModel.INSTANCE.getRefreshFlag().getValue())) {
            WorldCupTimerViewModel.INSTANCE.getRefreshFlag().postValue(Boolean.FALSE);
            socialFriendFrontViewModel.checkHasBindFacebook();
        }
    }

    /**
     * gameRunning stays true until the resume callback runs, whatever result that callback
     * reports.
     */
    private void onTeamMatchResume(GameStartEvent value) {
        gameRunning = true;
        ModuleServiceUtil.GameService.gameModuleService.resumeTeamMatch(
                getActivity(), value.getGameId(), value.getGameConfigId(),
                value.getWinUpto(), value.getTeamId(),
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        gameRunning = false;
                        return null;
                    }
                }
        );
    }

    /**
     * Both log lines print whenever this runs. It then checks the started guide nodes.
     */
    private void checkShowUpThings() {
        Logz.tag("AppUserGuide").d("checkShowUpThings is called ");
        Logz.tag("AppUserGuide").d("checkShowUpThings is call not in game");
        checkUserGuides();
    }

    /**
     * A playing event hides the preloaded top view with INVISIBLE, which keeps its layout space. A
     * non-playing event shows the view again.
     */
    private void onGameExitEvent(PlayingEvent playingEvent) {
        if (playingEvent.isPlaying()) {
            performViewDestroy();
        } else {

            performViewConstructor();
        }
    }

    // endregion

    private void startFiveMinTimer() {
        // The timer is created at most once per controller, and only if the "app_5min" promote
        // event has not already been recorded.
        if (appFiveMinTimer == null && !PromoteEventHelper.checkEvent("app_5min")) {
            appFiveMinTimer = new AppFiveMinTimer();
            appFiveMinTimer.start();
        }
    }

    /**
     * Router callback. It records the tab before syncing the bottom bar through onTabSelected.
     */
    private void onTabSelectedInternal(int tab) {
        currentTab = tab;
        onTabSelected(tab);
    }

    /**
     * Passes a started TaskReward node to the activities guide controller. If the node is already
     * finished, notice tasks load through showGuidesForTab(4).
     */
    private void showTaskRewardGuide() {
        AppUserGuide.Type[] tabGuideTypes = new AppUserGuide.Type[]{AppUserGuide.Type.TaskReward};
        AppGuideDataController.INSTANCE.checkStartedNodeFromType(tabGuideTypes, this::handleTaskRewardNode);
        AppUserGuide.Guide rewardTipnode = AppGuideDataController.INSTANCE.getNode(AppUserGuide.Type.TaskReward);
        if (rewardTipnode != null && rewardTipnode.isFinished()) {
            showGuidesForTab(4);
        }
    }

    /**
     * The view is stored first, so isReady turns true even when the activity is finishing and the
     * parked creation is skipped.
     */
    private void onTopViewReady(View view) {
        pendingView = view;
        if (!getActivity().isFinishing()) {
            if (null != pendingViewRunnable) {
                pendingViewRunnable.run();
            }
        }
        NavBarPreloader.INSTANCE.clear();
        // the next home screen in this process takes the next preloaded view
        NavBarPreloader.INSTANCE.preload(getActivity().getApplicationContext());
    }

    /**
     * Queues the ban-tips task on the shared launch queue and starts it.
     */
    private void showBanTips() {
        SimpleTaskQueue simpleTaskQueue = HomeLaunchTaskQueue.INSTANCE;
        simpleTaskQueue.enqueue(new BanTipsTask());
        simpleTaskQueue.start();
    }

    /**
     * Passes started PlayGame, WelcomeDialog, RewardTips and MasterLudoGuide nodes to
     * onUserGuideNode, then hides the mask if the welcome guide allows it.
     */
    private void checkUserGuides() {
        final AppUserGuide.Type[] tabGuideTypes = new AppUserGuide.Type[]{
                AppUserGuide.Type.PlayGame, AppUserGuide.Type.WelcomeDialog,
                AppUserGuide.Type.RewardTips, AppUserGuide.Type.MasterLudoGuide
        };
        AppGuideDataController.INSTANCE.checkStartedNodeFromType(tabGuideTypes, this::onUserGuideNode);
        hideGuideMask();
    }

    // 奖励提示引导未在进行时，把暂存的等级提升任务加入队列
    private void maybeRemoveRewardTask() {
        AppUserGuide.Guide rewardTasksGuide = AppGuideDataController.INSTANCE.getNode(AppUserGuide.Type.RewardTips);
        // A RewardTips step of 1 means the reward guide is still running, so the held task waits.
        // Otherwise it is enqueued once and the field is cleared.
        if (rewardTipsTask != null && rewardTasksGuide.getStep() != 1) {
            HomeLaunchTaskQueue.INSTANCE.enqueue(rewardTipsTask);
            rewardTipsTask = null;
        }
    }

    private void checkVersion() {
        presenter.requestCheckVersion();
    }

    /**
     * Once guide data is no longer being acquired, the mask may be hidden according to the welcome
     * node's state.
     */
    private void onGuideStatusChanged(GuideDataStatus status) {
        if (status != GuideDataStatus.Acquiring) {
            hideGuideMask();
        }
    }

    /**
     * Emits the stored install-follow-up time to handleAppFlyerInstall on the io scheduler.
     */
    private static void fetchAppFlyerInstallTime(ObservableEmitter<Long> emitter) throws Exception {
        long lauchAfterInstallation = SettingsStore.getAppflyerLoginNextDay();
        Logz.tag("appflyer_report").i("getLauchAfterInstallation, time: %d", Long.valueOf(lauchAfterInstallation));
        emitter.onNext(lauchAfterInstallation);
    }

    /**
     * A Glide failure during trimming is logged and does not stop onStop.
     */
    private void clearGlideMemory() {
        try {
            Glide.get(getActivity()).trimMemory(60);
        } catch (Exception e) {
            Logz.tag("test_glide").e(e);
        }
    }

    /**
     * A time of zero or less is ignored. When the stored time falls on the day before now, the
     * next-day login is reported and -2 is stored, which fails the time > 0 check on every later
     * launch.
     */
    private static void handleAppFlyerInstall(Long time) throws Exception {
        if (time > 0L) {
            long now = System.currentTimeMillis();
            if (DateUtilsKt.isNextDay(new Date(time.longValue()), new Date(now))) {
                PromoteEventHelper.reportLoginNextDay();
                SettingsStore.setAppflyerLoginNextDay(-2L);
            }
        }
    }

    /**
     * The game runs only on the battle tab. Leaving it pauses and stops the center, and returning
     * resumes it and asks the process controller to download game resources.
     */
    private void refreshGameCenter() {
        PCGameCenter center = PCGameCenter.getCenter();
        if (center == null) {
            return;
        }
        if (currentTab == TAB_BATTLE) {
            if (center.isPaused()) {
                center.resumeGame();
                IGameProcessController processController = (IGameProcessController) center.getControllerByType(0);
                processController.notifyGameDownloadResource();
            }
        } else {
            if (!center.isPaused()) {
                center.pauseGame();
                center.stop();
            }
        }
    }

    /**
     * A null throwable still logs the generic error line.
     */
    private static void logAppFlyerError(Throwable t) throws Exception {
        Logz.tag("appflyer_report").e("reportLoginNextDayForAppFlyer err.");
        if (t != null) {
            Logz.tag("appflyer_report").e(t);
        }
    }

    /**
     * Does nothing while skipGuideStart is set or after the first start. Otherwise it marks the
     * controller started.
     */
    private void startIfNotStarted() {
        if (skipGuideStart) {
            return;
        }
        if (started) {
            return;
        }
        markStarted();
    }

    private void markStarted() {
        if (started) {
            return;
        }
        started = true;
    }

    /**
     * Only a non-null response with rcode 0 is processed. Each promote value is URL-decoded as
     * UTF-8 and stored only if it is non-empty after decoding; for example, "a%20b" becomes "a b".
     */
    private static void reportPromoteUser(PongpongBasic.ResponseUserPromote response) throws Exception {
        if (response != null) {
            Logz.tag("setUserPropertiesForShenCe").i("rcode: %d", Integer.valueOf(response.getRcode()));
            if (response.getRcode() == 0) {
                String firstPromote = response.getFirstPromote();
                String secondPromote = response.getSecondPromote();
                Logz.tag("setUserPropertiesForShenCe").i("first: %s, second: %s", firstPromote, secondPromote);
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (!StringCheckUtils.isEmpty(firstPromote)) {
                        String decoded = URLDecoder.decode(firstPromote, StandardCharsets.UTF_8.name());
                        if (!StringCheckUtils.isEmpty(decoded)) {
                            Logz.tag("setUserPropertiesForShenCe").i("decodedFirst: %s", decoded);
                            jsonObject.put("promote", decoded);
                        }
                    }

                    if (!StringCheckUtils.isEmpty(secondPromote)) {
                        String decoded = URLDecoder.decode(secondPromote, StandardCharsets.UTF_8.name());
                        if (!StringCheckUtils.isEmpty(decoded)) {
                            Logz.tag("setUserPropertiesForShenCe").i("decodedSecond: %s", decoded);
                            jsonObject.put("promote_short", decoded);
                        }
                    }

                    // The profile is set once, only if at least one key was added. A decode
                    // failure, such as a malformed percent escape, is caught and logged.
                    if (jsonObject.has("promote") || jsonObject.has("promote_short")) {
                        CobubEventTracker.setProfileOnce(jsonObject);
                    }
                } catch (Exception e) {
                    Logz.tag("setUserPropertiesForShenCe").e("profileSetOnce exp.");
                    Logz.tag("setUserPropertiesForShenCe").e(e);
                }
            }
        }
    }

    private static void logPromoteError(Throwable t) throws Exception {
        if (t != null) {
            Logz.tag("setUserPropertiesForShenCe").e(t);
        }
    }

    /**
     * Receives network state through the IOnNetworkChange stub. States 1 and 5 count as connected,
     * and 0 counts as lost.
     */
    class NetworkStateListener extends IOnNetworkChange.Stub {
        /**
         * Raised when the connection is lost. The next connected state then re-fetches the global
         * config once, if a session exists.
         */
        private boolean reconnectPending = false;

        @Override
        public void fireState(int state) throws RemoteException {
            switch (state) {
                case 5:
                case 1:
                    // netWorkState is written only on a change, so repeated connected or lost
                    // states log once. For example, 0 then 5 triggers getGlobalConfig, while 5
                    // then 5 does not.
                    if (netWorkState != 5) {
                        netWorkState = 5;
                        Logz.info(" fireState EVENT_NETWORK_CONNECTED time = %s", System.currentTimeMillis());
                    }

                    if (presenter != null) {
                        if (AppManager.getAccountStorage().getSessionDbHelper().hasSession() &&
                                reconnectPending) {
                            presenter.getGlobalConfig();
                        }
                        // Login polling restarts on each connected state, but only after the
                        // presenter exists, meaning creation has run.
                        ModuleServiceUtil.LoginService.loginModuleService.startPolling();
                    }
                    reconnectPending = false;
                    break;
                case 0:
                    if (netWorkState != 0) {
                        netWorkState = 0;
                        ModuleServiceUtil.LoginService.loginModuleService.startPolling();
                        reconnectPending = true;
                        Logz.info(" fireState EVENT_NETWORK_LOST time = %s", System.currentTimeMillis());
                    }
                    break;
                default:
                    break;
            }
            Logz.info(" fireState state = %s", state);
        }
    }

    /**
     * On login success, the exit transition is applied and the activity's own launch intent is
     * started again.
     */
    @Override
    public void onNotify(String key, Object value) {
        if ("notifiLoginOk".equals(key)) {
            Intent intent = getLaunchIntent();
            onCreateView();
            getActivity().startActivity(intent);
        }
    }

    /**
     * Returns true while a game transaction is running, so the activity treats touches as handled.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        return gameRunning;
    }

    /**
     * True once the preloaded top view has been delivered to onTopViewReady.
     */
    @Override
    public boolean isReady() {
        return pendingView != null;
    }

    // 判断是否在社交 tab
    @Override
    public boolean isVisible() {
        // Index 3 is TAB_SOCIAL.
        return currentTab == 3;
    }

    @Override
    public Context getObserverContext() {
        return getActivity();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onRefresh() {
    }

    public Intent getLaunchIntent() {
        return getActivity().getIntent();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onNewIntentLegacy(@NonNull Intent intent) {

    }

    @Override
    public void onDestroy() {
    }

    protected boolean isDestroyedActivity() {
        return getActivity().isDestroyed();
    }

    @Override
    public void onStart() {

    }

    protected boolean isFinishingActivity() {
        return getActivity().isFinishing();
    }

    // region @Subscribe

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserRankChangedPush(UserRankChangedPushEvent event) {
        // Blank rank data is ignored. While RewardTips is at step 1, the task is held, and a newer
        // push replaces any task already held.
        AppUserGuide.Guide guide = AppGuideDataController.INSTANCE.getNode(AppUserGuide.Type.RewardTips);
        if (!StringUtils.isBlank(event.getData())) {
            String userRank = event.getData();
            if (guide != null && guide.getStep() == 1) {
                rewardTipsTask = new UserRankUpTask(userRank);
            } else {
                HomeLaunchTaskQueue.INSTANCE.enqueue(new UserRankUpTask(userRank));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventNoGuideNode(OnEventNoGuideNode event) {
        // With no guide node to show, notice tasks load and any held rank-up task is released.
        showGuidesForTab(4);
        maybeRemoveRewardTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFirstLudoPlay(FirstLudoPlayEvent event) {
        // Only events whose from value is 1 refresh the social red dot.
        if (event.getFrom() == 1) {
            refreshRedDotSocial();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedDotEvent(RedDotEvent event) {
        // A from value of 1 sets hasRedDot and any other value clears it. The dot is then
        // recomputed.
        hasRedDot = event.getFrom() == 1;
        refreshRedDotSocial();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openInviterMsgEvent(OpenInviterMsgEvent event) {
        // The sticky event is removed before the action runs. Without that, the next register,
        // such as in onResume, would deliver it again.
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(OpenInviterMsgEvent.class);
            ActionServiceImpl.getInstance().action(event.getAction(), getActivity(), "");
        }
    }

    /**
     * Dismiss listener for the version dialog.
     */
    private void clearDialogRef(DialogInterface dialogInterface) {
        loginTipsDialog = null;
    }

    private void applyBattleKnightView(View battleKnightView) {
        battleKnightGuideRenderer.show(battleKnightView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHomeRankShow(HomeRankShowEvent event) {
        // Re-shows the battle-knight view only while the renderer is showing, and only if the Game
        // tab fragment still provides a view.
        if (battleKnightGuideRenderer != null && battleKnightGuideRenderer.getShowing()) {
            final Fragment fragment = fragments.get(HomeTab.Game.getTabIndex());
            if (fragment instanceof BattleKnightGuideViewProvider) {
                View battleKnightView = ((BattleKnightGuideViewProvider) fragment).getBattleKnightView();
                if (battleKnightView == null) {
                    return;
                }
                battleKnightView.post(() -> applyBattleKnightView(battleKnightView));
            }
        }

    }

    /**
     * Scheduled from onResume to run 1500 ms later on the computation executor.
     */
    private static void clearActivityName() {
        ActivityStack.getInstance().setLastActivityName("");
    }

    // endregion

    // region @implements
    // 版本更新处理
    @Override
    public void onCheckVersion(ZalneRaBusiness.ResponsePPCheckVersion checkVersion) {
        // No update dialog is shown while the PlayGame guide exists and is unfinished.
        AppUserGuide.Guide playGameGuide = AppGuideDataController.INSTANCE.getNode(AppUserGuide.Type.PlayGame);
        if (playGameGuide != null && !playGameGuide.isFinished()) {
            return;
        }

        ZalneRaBusiness.ppVersionUpdate update = checkVersion.getUpdate();
        CommonDialogBuilder builder = new CommonDialogBuilder(getActivity());
        builder.setTitle(StringUtilsKt.getString(R.string.dialog_upgrade_tips_title));
        builder.setContent(update.getUpdateContent());
        // Forced updates get no cancel button. Combined with the flags below, the dialog can be
        // closed only through the update action.
        if (!update.getForce()) {
            builder.setLeftText(StringUtilsKt.getString(R.string.dialog_upgrade_tips_cancel));
        }
        builder.setRightText(StringUtilsKt.getString(R.string.dialog_upgrade_tips_right_now_upgrade));
        builder.setRightAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handleVersionUpdate(update);
                return null;
            }
        });
        builder.setCanBack(false);
        builder.setCancelable(false);
        builder.setShowClose(false);
        builder.setCanceledOnTouchOutside(false);
        final Dialog dialog = builder.create();
        dialog.setOnDismissListener(this::clearDialogRef);
        // The dialog is shown only if it is not already showing and the activity is not finishing.
        loginTipsDialog = new DialogController(getActivity(), dialog);
        if (!loginTipsDialog.isShowing()) {
            if (!isFinishingActivity()) {
                loginTipsDialog.show();
            }
        }
    }

    /**
     * Runs on the first idle moment of the main message queue. Returning false removes this idle
     * handler after one run.
     */
    private boolean onIdleLoginWork() {
        AppBadge.update(AppContext.getContext(), 0);
        initSdkAndNetwork();
        ModuleServiceUtil.ChatService.chatModuleDBService.deleteChatOrderMessage();
        ModuleServiceUtil.UserService.userModuleService.getUserProfile("" + SessionStorage.getInstance().getSessionUid());
        return false;
    }

    private void handleVersionUpdate(final ZalneRaBusiness.ppVersionUpdate update) {
        // Update type 0 opens the app's market details page, and a failure to open it is logged.
        // Any other type runs the update's action.
        if (update.getType() == 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getActivity().getPackageName()));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                Logz.tag("update_version").e("跳转 Google Play 异常：" + e.getMessage());
            }

        } else {
            ModuleServiceUtil.HostService.actionService.action(update.getAction(), getActivity());
        }

        // A forced update exits the process 500 ms after the update action starts.
        if (update.getForce()) { // 强制更新
            AppDebugFlags.MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            }, 500L);
        }

    }

    // endregion

    private void showBattleKnightView(Fragment fragment) {
        // The fragment is cast without a check. showBattleKnightGuide posts this call only after
        // checking the fragment's type.
        BattleKnightGuideViewProvider provider = (BattleKnightGuideViewProvider) fragment;
        battleKnightGuideRenderer.show(provider.getBattleKnightView());
    }

    private void refreshRedDotSocial() {
        // The social module reports whether there was a recent play, and onRedDotForSocial updates
        // the dot from that.
        ModuleServiceUtil.SocialModuleService.socialModuleService.hasRecentPlay(this::onRedDotForSocial);
    }

    /**
     * Intent routing runs before the pager is built, because createTabFragment reads the router
     * data while the fragments are created.
     */
    private void initViews() {
        initPagerAndNav();
        initViewPager();
        addIdleLoginHandler();

        if (AppDebugFlags.DEBUG) {
            AppConfig.setDebugMode(false);
        }
        IWalletModuleService walletModuleService = ModuleServiceUtil.WalletService.walletModuleService;
        walletModuleService.updateWallet();
        walletModuleService.updateProducts();

        // The guide controllers are created after the pager. Their callbacks start the activities
        // guide queue and the team-match reward queue.
        activitiesDorvoLixController = new ActivitiesDorvoLixController(getActivity(), NavBarController.this::startActivitiesGuideQueue);
        gameRewardGuideController = new GameRewardGuideController(LifecycleOwnerKt.getLifecycleScope(getActivity()), this::startTeamMatchQueue);

        LocalUserExtKt.getMyLocalName(EmojiConversionUtil.getInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisCacheClearEvent(DiskCacheUtil.DisCacheClearEvent event) {
        Activity currentAct = ActivityStack.getInstance().getCurrentActivity();
        if (currentAct != null &&
                currentAct.getClass().getName().equals(getActivity().getClass().getName()) &&
                AppMgr.getInstance().isActivated()) { // 缓存清理掉，显示顶部的弹框消息
            showScreenTopMessage();
        }
    }

    @Override
    public void onLiveChanged(final String groupId, final LiveExtendData extendData) {

        // The launch queue is paused while the live container is shown. The game resume is posted
        // so it runs after the container becomes visible.
        HomeLaunchTaskQueue.INSTANCE.pause();
        ViewGroup liveFragmentContainer = (ViewGroup) findView(R.id.ll_live_fragment_container);
        liveFragmentContainer.setVisibility(View.VISIBLE);
        liveFragmentContainer.post(() ->
                resumeGameTransaction(extendData, groupId)
        );
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().stopMusic();
    }

    @Override
    public void onLiveClosed() {
        // Reverses the screen-on and music changes made in onLiveChanged.
        getActivity().dismissProgressDialog();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().resumeMusic();
    }

    @Override
    public void onResume() {
        // onPause unregisters from EventBus, so each resume registers again. Sticky events posted
        // while paused are delivered here.
        Logz.tag(LOG_TAG).d("onResume");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showScreenTopMessage();

        DialogManager managerInstance = DialogManager.Companion.getInstance();
        managerInstance.showNextDialog();
        Intent launchIntent = getLaunchIntent();
        if (SessionStorage.getInstance().hasSession()) {
            // A "component_name" extra opens that component of this package once, and only when a
            // session exists.
            String componentName = launchIntent.getStringExtra("component_name");
            if (!StringUtils.isNullOrEmpty(componentName)) {
                // The extra is removed before starting, so a later resume does not open the
                // component again.
                launchIntent.removeExtra("component_name");
                Intent targetIntent = new Intent();
                targetIntent.setComponent(new ComponentName(getActivity().getPackageName(), componentName));
                getActivity().startActivity(targetIntent);
            }
        }

        PushNotificationReporter.INSTANCE.postTokenRefreshResult(2);
        showHomeGuidePop();

        // A non-empty extra overrides any action stored from onNewIntent. The extra is then
        // removed so it runs only once.
        String pendingAfterAction = getLaunchIntent().getStringExtra(KEY_AFTER_ACTION);
        if (!StringUtils.isNullOrEmpty(pendingAfterAction)) {
            this.pendingAfterAction = pendingAfterAction;
        }

        launchIntent.removeExtra(KEY_AFTER_ACTION);
        ThreadExecutor.COMPUTATION.schedule(NavBarController::clearActivityName, 1500L);
        // The stored action runs once and is then cleared. A JSON parse failure only prints the
        // stack trace.
        if (!StringUtils.isNullOrEmpty(this.pendingAfterAction)) {
            try {
                Action action = Action.parseJson(new JSONObject(this.pendingAfterAction), "");
                ActionServiceImpl.getInstance().action(action, getActivity(), "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.pendingAfterAction = null;
        }
        // 显示大厅引导
        checkShowUpThings();
        startFiveMinTimer();

        refreshFriendFrontIfNeeded();

        AppUtils.INSTANCE.logCost("NavBar-onResume");
        // Back-to-game data held while paused is queued now that the activity is in the
        // foreground.
        if (lastReEntryMatchInfo != null) {
            SimpleTaskQueue homeLaunchTaskQueue = HomeLaunchTaskQueue.INSTANCE;
            homeLaunchTaskQueue.enqueue(new LudoBackToGameTask(lastReEntryMatchInfo, true));
            homeLaunchTaskQueue.start();
            lastReEntryMatchInfo = null;
        }
        HomeLaunchTaskQueue.INSTANCE.onResume();
        showPlayGuides();
        refreshGameCenter();

        // The activities tab gets its guides through the task-reward path in onBottomTabClick
        // instead.
        if (currentTab != TAB_ACTIVITIES) {
            showGuidesForTab(currentTab);
        }
    }

    @Override
    public void onStop() {
        // The first stop while not finishing marks the controller started and clears firstResume
        // and skipGuideStart.
        if (!isFinishingActivity()) {
            startIfNotStarted();
        }
        if (firstResume && !isFinishingActivity()) {
            firstResume = false;
            skipGuideStart = false;
        }
        clearGlideMemory();
        PCGameCenter center = PCGameCenter.getCenter();
        // The game center is paused while the activity is stopped. refreshGameCenter resumes it on
        // the battle tab at the next onResume.
        if (center != null && !center.isPaused()) {
            center.pauseGame();
        }
    }

    /**
     * Runs the real creation once the preloaded view exists, called either from startCreate or
     * from onTopViewReady.
     */
    private void onCreateInternal() {
        long start = System.currentTimeMillis();
        postActivityUsersAndLogin();

        // A selection index of -1 ends the process before any view is set up.
        if (SelectionHolder.INSTANCE.getIndex() == -1) {
            System.exit(0);
            return;
        }

        if (SessionStorage.getInstance().hasSession()) { // 用户是否登录
            NativeToFlutterHandler.INSTANCE.userLogin("" + SessionStorage.getInstance().getSessionUid());
        }

        ModuleServiceUtil.GameService.gameModuleService.getBootRecordTools().report();

        presenter = new NavBarPresenter(this);
        commonNavViewModel = ViewModelProviders.of(getActivity()).get(CommonNavViewModel.class);
        socialFriendFrontViewModel = ViewModelProviders.of(getActivity()).get(SocialFriendFrontViewModel.class);
        // The preloaded top view becomes the activity content. This is why creation waits until
        // pendingView is set.
        getActivity().setBaseContent(pendingView);

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initViews();
        // Session loading runs off the main thread through TaskExecutor.
        TaskExecutor.INSTANCE.execute(NavBarController.this::loadUserSession);

        // Creates the CallbackManager that onActivityResult forwards results to.
        callbackManager = CallbackManager.Factory.create();

        onIntentUpdated();

        if (SessionStorage.getInstance().hasSession()) {
            presenter.requestUserPlusInfo(SessionStorage.getInstance().getSessionUid());
            presenter.requestMyLiveCallChannel();
        }

        socialCenter = ModuleServiceUtil.SocialModuleService.socialModuleService.initPCSocialCenter();
        IAccountModuleService accountModuleService = ModuleServiceUtil.LoginService.accountModuleService;
        accountCenter = accountModuleService.initPCAccountCenter();
        accountModuleService.pubFacebookToken();

        socialFriendFrontViewModel.checkHasBindFacebook();
        ModuleServiceUtil.IMService.imModuleService.getFriendRequest(LifecycleOwnerKt.getLifecycleScope(getActivity()));

        // B1 starts only when the player is not already on that track, so an already-playing B1 is
        // not restarted.
        if (!BgMusicPlayer.getInstance().getCurrentPath().equals("songs/bg_music_b1.mp3")) {
            PcAudioManager.INSTANCE.playBackgroundMusic("B1");
        }

        // The game center is attached to this layout's game container. Its four observers are
        // registered here and removed in onDestroyInternal.
        FrameLayout gameContainer = (FrameLayout) findView(R.id.ll_game_container);
        PCGameCenter center = PCGameCenter.getCenter();
        if (center != null) {
            center.setContainer(gameContainer);
            center.attachContainer(gameContainer);
            center.updateHost(getActivity());
            center.registerEventObserver(GameProcessEvent.class, gameProcessObserver);
            center.registerEventObserver(PlayStateEvent.class, musicEventObserver);
            center.registerEventObserver(GameStartEvent.class, teamMatchObserver);
            center.registerEventObserver(PlayingEvent.class, gameExitObserver);
            refreshGameCenter();
        }

        refreshRedDotSocial();

        IWalletModuleService walletModuleService = ModuleServiceUtil.WalletService.walletModuleService;
        // The current wallet value, if present, is pushed to Flutter at once. The observer then
        // forwards every later non-null value for as long as the activity lifecycle allows.
        WalletInfo walletInfo = (WalletInfo) walletModuleService.getWalletLiveData().getValue();
        if (null != walletInfo) {
            NativeToFlutterHandler.INSTANCE.setWallet(walletInfo);
        }
        walletModuleService.getWalletLiveData().observe(getActivity(), new Observer() {
            @Override
            public void onChanged(Object o) {
                WalletInfo info = (WalletInfo) o;
                if (null != info) {
                    NativeToFlutterHandler.INSTANCE.setWallet(info);
                }
            }
        });

        // Binds the shared launch queue to this activity before the first tasks are enqueued
        // below.
        HomeLaunchTaskQueue.INSTANCE.bindHost(getActivity());

        showBanTips();

        presenter.requestBackToGameState();
        ITransactionService transactionService = ModuleServiceUtil.WalletService.transactionService;
        if (transactionService != null) {
            transactionService.refreshSubscribeInfo();
        }
        DoKitHelper.Companion.get().release();

        requestBackTo2V2();

        HomeActivityBusinessController.INSTANCE.resetCheckedDailyTask();
        // Guide-status changes are observed with the activity as lifecycle owner, so the mask
        // updates when guide data arrives.
        AppGuideDataController.INSTANCE.getGuideStatus().observe(
                getActivity(), this::onGuideStatusChanged
        );
        Logz.tag(LOG_TAG).d("crete cost = " + (System.currentTimeMillis() - start));
        SettingsStore.markHomeLaunched();

        // Completes a pending onInitReady call that arrived before the view was ready.
        if (null != onReadyCallback) {
            onReadyCallback.invoke();
        }
    }

    /**
     * Removes the listener only if registerNetworkListener created one.
     */
    private void unregisterNetworkListener() {
        if (networkStateListener != null) {
            PongCore.Companion.getInstance().removeNetworkListener(networkStateListener);
        }
    }

    /**
     * Undoes the registrations made during creation and in registerEventBus.
     */
    private void onDestroyInternal() {
        AppManager.getNotificationCenter().removeObservers(getActivity());
        unregisterNetworkListener();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        PCGameCenter center = PCGameCenter.getCenter();
        if (center != null) {
            center.removeEventObserver(GameProcessEvent.class, gameProcessObserver);
            center.removeEventObserver(PlayStateEvent.class, musicEventObserver);
            center.removeEventObserver(GameStartEvent.class, teamMatchObserver);
            center.removeEventObserver(PlayingEvent.class, gameExitObserver);
        }
    }

    /**
     * Stops the polling, wallet loops and queue started during creation. The queue is paused and
     * then cleared, so no pending task runs after release.
     */
    @Override
    public void onRelease() {
        onDestroyInternal();
        ModuleServiceUtil.LoginService.loginModuleService.stopPolling();
        DialogManager.Companion.getInstance().clear();
        IWalletModuleService walletModuleService = ModuleServiceUtil.WalletService.walletModuleService;
        walletModuleService.pauseReplenish();
        walletModuleService.stopProductsLoop();

        SimpleTaskQueue simpleTaskQueue = HomeLaunchTaskQueue.INSTANCE;
        simpleTaskQueue.pause();
        simpleTaskQueue.clear();

        CountdownTaskManager taskManager = CountdownTaskManager.INSTANCE;
        TaskType type = TaskType.TYPE_VOICE_ORDER_MATCH;
        taskManager.unregisterListener(type);
        taskManager.cancelType(type);
        // A fresh top view is preloaded for the next home screen in this process.
        NavBarPreloader.INSTANCE.clear();
        NavBarPreloader.INSTANCE.preload(getActivity().getApplicationContext());
    }

    /**
     * Registers with EventBus first so events are caught during creation. The callback runs at
     * once when the view is ready, and otherwise after onCreateInternal.
     */
    @Override
    public void onInitReady(@NonNull Function0<Unit> callback) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startCreate();
        if (isReady()) {
            callback.invoke();
        } else {
            // 视图未就绪时先保存回调，创建完成后再调用
            onReadyCallback = callback;
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onPrepare() {
    }

    /**
     * Pairs with the registration in onResume, so EventBus events are not handled while paused.
     */
    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Resumes the launch queue and restarts guide checks when show is false. onResume is called
     * directly on the battle fragment before the queue starts.
     */
    @Override
    public void onVipChanged(boolean show) {

        hasReturnedHome = true;
        SimpleTaskQueue simpleTaskQueue = HomeLaunchTaskQueue.INSTANCE;
        simpleTaskQueue.resume();
        if (!show) {
            checkShowUpThings();
        }
        fragments.get(TAB_BATTLE).onResume();
        simpleTaskQueue.start();
    }

    /**
     * Team-match data without game info or a team id is ignored. Otherwise a resume task is
     * queued.
     */
    @Override
    public void onBackTo2V2Match(ResponseGetUserLastTeamMatchInfo data) {
        if (data == null || data.gameInfo == null || data.teamId == null) {
            return;
        }
        Logz.tag("Match2V2TeamUpPoolBlock").d("恢复匹配");
        SimpleTaskQueue simpleTaskQueue = HomeLaunchTaskQueue.INSTANCE;
        simpleTaskQueue.enqueue(new LudoBackToGameTask2(data));
        simpleTaskQueue.start();
    }

    /**
     * The sticky event is removed at once. Only actions with extraData accept the invitation, and
     * the match invite is handled only when the accept call returns code 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void go2V2TeamUpPageEvent(Go2V2TeamUpEvent action) {
        if (action != null) {
            Action action1 = action.getAction();
            EventBus.getDefault().removeStickyEvent(Go2V2TeamUpEvent.class);
            if (action1.extraData != null) {
                String inviteId = action1.invitationId;
                ModuleServiceUtil.SocialModuleService.socialModuleService.ignoreOrJoinInvitation(inviteId, 1, LifecycleOwnerKt.getLifecycleScope(getActivity()), new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer code) {
                        Logz.tag("2V2GameGG").d("同意组队，code：" + code);
                        if (code.intValue() == 0) {
                            Logz.tag("2V2GameGG").d("同意组队成功");
                            handleMatchInvite(action1);
                        }
                        ModuleServiceUtil.LiveRoomService.liveRoomService.reportHandle2V2InviteResult(1, inviteId, code);
                        return null;
                    }
                });
                // The invite handling is reported right after the accept request is sent. The
                // result report follows in the callback.
                ModuleServiceUtil.LiveRoomService.liveRoomService.reportHandle2V2Invite(1, inviteId);
            }
        }
    }

    /**
     * A VIP invitation is accepted first. The VIP room page opens only on result code 0, using the
     * minimum costs from the game module.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void goVIPRoomPageEvent(GoVIPRoomEvent action) {
        if (action != null) {
            Action action1 = action.getAction();
            EventBus.getDefault().removeStickyEvent(GoVIPRoomEvent.class);
            if (action1.extraData != null) {
                String inviteId = action1.invitationId;
                ModuleServiceUtil.SocialModuleService.socialModuleService.ignoreOrJoinInvitation(inviteId, 1, LifecycleOwnerKt.getLifecycleScope(getActivity()), new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer code) {
                        if (code.intValue() == 0) {
                            IFlutterModuleService flutterService = ModuleServiceUtil.FlutterModuleService.flutterModuleService;
                            IGameModuleService gameService = ModuleServiceUtil.GameService.gameModuleService;
                            flutterService.startVIPRoomPage(gameService.getVIPLeastCost(), gameService.getVIPDiamondLeastCost(), action.getGroupId(), 0);
                        }
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Intents are routed to tabs only after the pager exists. A null or early intent skips routing
     * and its after-action.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (homeViewPager != null && intent != null) {
            CobubTracker.handlePushClickIntent(intent);
            homeTabRouter.dealWithIntent(intent);
            pendingAfterAction = intent.getStringExtra(KEY_AFTER_ACTION);
        }
        onIntentUpdated();
    }

    /**
     * Builds a 2V2 team match from the action's extraData. Missing numbers default to 0 and
     * missing strings to empty.
     */
    private void handleMatchInvite(Action action) {
        String gameId = action.extraData.optString("gameId");
        String gameConfigId = action.extraData.optString("gameConfigId");
        int voiceId = action.extraData.optInt("bets", 0);
        int winUpto = action.extraData.optInt("winUpto", 0);
        String teamId = action.extraData.optString("teamId");

        GameMatcher invitedUser = null, myself = null;

        JSONObject inviterJson = action.extraData.optJSONObject("inviter");

        if (inviterJson != null) {
            String userId = inviterJson.optString("userId");
            String portrait = inviterJson.optString("portrait");
            String name = inviterJson.optString("name");
            String band = inviterJson.optString("band");
            int gender = inviterJson.optInt("gender");
            invitedUser = new GameMatcher(userId, gender, portrait, name, band);
        }

        User user = UserStorage.getInstance().getUserById(SessionStorage.getInstance().getSessionUid());

        if (user != null) {
            String myName = user.name;
            String myPortrait = user.portrait.original.file;
            Logz.tag("2V2GameGG").d("点离线推送，跳转组队页，myName = " + myName + "，myPortrait = " + myPortrait);

            myself = new GameMatcher("" + SessionStorage.getInstance().getSessionUid(), 0, myPortrait, myName, "");
        }
        // Both the inviter from extraData and the local user from storage are needed. Otherwise
        // nothing is posted.
        if (invitedUser == null || myself == null) {
            return;
        }

        List<GameMatcher> userCard = new ArrayList<>();
        userCard.add(invitedUser);
        userCard.add(myself);
        List<Integer> winUptoCostList = new ArrayList<>();
        winUptoCostList.add(Integer.valueOf(winUpto));
        GameMatchInfo matchInfo = new GameMatchInfo(LudoGameMode.TEAM_2V2.getMode(), //模式
                voiceId, //bet
                gameId, //gameId
                gameConfigId, //gameConfigId
                winUptoCostList, //winUpto
                null, //GameGiftList
                2002, //Type
                userCard, //List<GameMatcher>
                false, //IsResume
                teamId, //teamId
                true, false);

        // Copies the single-element winUpto list into an int array. For example, winUpto 5 gives
        // {5}.
        int[] matchCorrections = new int[winUptoCostList.size()];
        for (int i = 0; i < winUptoCostList.size(); i++) {
            matchCorrections[i] = winUptoCostList.get(i).intValue();
        }
        ModuleServiceUtil.GameService.gameModuleService.postResumeTeamMatch(gameId, gameConfigId, matchCorrections, teamId);
        ModuleServiceUtil.LiveRoomService.liveRoomService.reportGoTeamUpPage(JsonExtKt.toJson(matchInfo));
    }

    /**
     * 4 is the Android back key code. Repeat count 0 ignores auto-repeats from a held key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 判断是否是 back 事件
        if (4 == keyCode && event.getRepeatCount() == 0) {
            return handleBackKey(keyCode, event);
        }
        // Other keys go to the game center first and then to the activity's default handling.
        PCGameCenter center = PCGameCenter.getCenter();
        if (center != null) {

            center.dispatchKeyEvent(keyCode, event);
        }
        return getActivity().onSuperKeyDown(keyCode, event);
    }

    /**
     * Rebroadcasts permission results as a PermissionEvent.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionEvent.Companion.post(requestCode, permissions, grantResults);
    }

    /**
     * Without a preloaded view, creation is deferred to onTopViewReady. Otherwise it runs now.
     */
    protected void startCreate() {
        if (null == pendingView) {
            pendingViewRunnable = NavBarController.this::onCreateInternal;
        } else {
            onCreateInternal();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logz.verbose("NavBarActivity onActivityResult requestCode =%s,resultCode=%s,data=%s", requestCode, resultCode, data);
        // Hands results to the CallbackManager created in onCreateInternal.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSharActivityAutch(boolean showActivity, String shareUrl, String imageUrl) {
        Logz.debug("showSharActivityAutch----> showActivity=" + showActivity + "imageUsrl= " + imageUrl);
    }

    @Override
    public void onUserPlusInfoReceive(ZalneRaBusiness.ResponsePPUserPlusInfo response) {
        // Only a successful response that carries user plus data is saved.
        if (response.getRcode() == 0 && response.hasUserPlus()) {
            ZalneRaBusiness.ppUserPlus userPlus = response.getUserPlus();
            SessionStorage.getInstance().hasSession();
            UserStorage.getInstance().saveUserPlus(userPlus);
        }
    }

    /**
     * Stores the performance id for the session user. loadUserSession sends it back with the next
     * tips request.
     */
    @Override
    public void onGetHomeTipsConfigSucceed(PongpongBasic.ResponseHomeTipsConfig responseHomeTipsConfig) {
        SettingsStore.setHomeTipsPerformanceId(
                SessionStorage.getInstance().getSessionUid(),
                        String.valueOf(responseHomeTipsConfig.getPerformenceId())
        );
        Logz.tag("INVITE").i("首页tips长度：" + responseHomeTipsConfig.getTipsCount());
        for (LZModelsPtlbuf.homeTipsComfig tipsConfig : responseHomeTipsConfig.getTipsList()) {

            final HomeBottomTip homeBottomTip = HomeBottomTip.parseFromServer(tipsConfig);

            // Type 2 is skipped if it was already shown today. It is marked shown only when its
            // pop actually displays.
            if (homeBottomTip.type == 2) {
                if (SettingsStore.isAccompanyTipsShowToday()) {
                    continue;
                }
                IHomeShowPop accompanyTipsPop = new IHomeShowPop() {
                    @Override
                    public void showPop() {
                        Logz.debug("onGetHomeTipsConfigSucceed ->HomeBottomTip.TYPE_ACCOMANY");
                        initAccompanyTips();
                        if (accompanyTipsView == null) {
                            return;
                        }
                        SettingsStore.setAccompanyTipsShow(true);
                        accompanyTipsView.setHomeBottomTip(homeBottomTip);
                        // Integer arithmetic puts the tip at 3/8 of the width. For a 1080 px
                        // screen: 1080/4 = 270, times 3 = 810, divided by 2 = 405.
                        int location = ScreenUtils.getScreenWidth(
                                AppContext.getContext()) / 4 * 3 / 2;
                        accompanyTipsView.setLocation(location, false);

                        accompanyTipsView.setOnBottomTipsListener(new HomeBottomTipsView.OnBottomTipsListener() {
                            @Override
                            public void onClick(String action, int type) {
                                try {
                                    Action action1 = Action.parseJson(new JSONObject(action), "");
                                    if (action1 != null) {
                                        CobubTracker.trackHomeTaskTipsClick("" + type);
                                        ActionServiceImpl.getInstance().action(action1, getActivity(), "");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPopDismiss() {
                                Logz.debug("onGetHomeTipsConfigSucceed ->HomeBottomTip.TYPE_ACCOMANY onPopDismiss");
                                HomePopManager.INSTANCE.runNextTask();
                            }
                        });
                        CobubTracker.trackHomeTaskTipsExposure("" + homeBottomTip.type);
                    }

                    @Override
                    public int getPriority() {
                        return 1;
                    }
                };
                HomePopManager.INSTANCE.addTask(accompanyTipsPop);
            }
            // Type 1 is placed at 7/8 of the width, 945 px on a 1080 px screen, and the true flag
            // is passed to setLocation.
            if (homeBottomTip.type == 1) {
                IHomeShowPop homeTipsPop = new IHomeShowPop() {
                    @Override
                    public void showPop() {
                        Logz.debug("onGetHomeTipsConfigSucceed ->HomeBottomTip.TYPE_SHARE");
                        initInviteTips();
                        if (inviteTipsView == null) {
                            return;
                        }
                        inviteTipsView.setHomeBottomTip(homeBottomTip);
                        int screenWidth = ScreenUtils.getScreenWidth(AppContext.getContext());
                        int location = screenWidth / 8 + screenWidth * 3 / 4;
                        inviteTipsView.setLocation(location, true);
                        inviteTipsView.setOnBottomTipsListener(new HomeBottomTipsView.OnBottomTipsListener() {
                            @Override
                            public void onClick(String action, int type) {
                                try {
                                    Action action1 = Action.parseJson(new JSONObject(action), "");
                                    if (action1 != null) {
                                        CobubTracker.trackHomeTaskTipsClick("" + type);
                                        ActionServiceImpl.getInstance().action(action1, getActivity(), "");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPopDismiss() {
                                HomePopManager.INSTANCE.runNextTask();
                            }
                        });
                        CobubTracker.trackHomeTaskTipsExposure("" + homeBottomTip.type);
                    }

                    @Override
                    public int getPriority() {
                        return 1;
                    }
                };
                HomePopManager.INSTANCE.addTask(homeTipsPop);
            }
            // Every tip also goes through showNobleTip, which queues a pop only for type 10.
            showNobleTip(homeBottomTip);
        }
    }

    public void setCollectRedDot(int num) {
    }

    /**
     * A positive count shows the number on the activities item. Zero or a negative count clears
     * it.
     */
    public void setActivitiesRedDot(int num) {
        if (num > 0) {
            bottomNavigationView.setHasMessage(BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES, true, num);
        } else {
            bottomNavigationView.setHasMessage(BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES, false, 0);
        }
    }

    /**
     * CLEAR_TOP with "can_finish" goes back to the entry activity. handleBackKey calls this on the
     * second back press.
     */
    public void entryPointNavigate() {
        Intent intent = new Intent(getActivity(), EntryPointActivity.class);
        intent.putExtra("can_finish", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGuideEvent(HomeGuideEvent event) {
        // Events without info are ignored. Otherwise the info is stored and shown if the battle
        // tab is current.
        HomeGuideInfo info = event.info;
        if (info == null) {
            return;
        }
        homeGuideInfo = info;
        showHomeGuidePop();
    }

    private void clearHomeGuideInfo() {
        homeGuideInfo = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeActTabRDEvent(HomeActTabRDEvent event) {
        setActivitiesRedDot(event.getRedDot());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCollectTabRDEvent(HomeCollectTabRDEvent event) {
        setCollectRedDot(event.getRedDot());
    }

    /**
     * Applies no enter animation and a fade-out exit animation.
     */
    @Override
    public void onCreateView() {
        getActivity().overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * The event is not read, and showUnReadFriendRequest passes null. The social item shows a
     * message marker while messages are unread or the count is above 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUnReadMsg(final PrivateChatEvent event) {
        int numbers = ModuleServiceUtil.ChatService.chatModuleService.getUnReadMessage();
        boolean isDialog = SettingsStore.hasReadSocialMessages();
        bottomNavigationView.setHasMessage(BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL, !isDialog || numbers > 0, numbers);

        // The app badge is set to 1 or 0 only while the app is in the foreground.
        if (!AppProcessUtils.isAppInBackground(getActivity())) {
            AppBadge.update(getActivity(), numbers > 0 ? 1 : 0);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void accountAuthEvent(final FlaggedEvent flaggedEvent) {
        // A disabled account shows the banned toast only when the event carries a message, and the
        // auth state is reset to 0 either way.
        if (presenter != null && flaggedEvent != null) {
            if (!flaggedEvent.enabled) {
                if (!StringUtils.isNullOrEmpty(flaggedEvent.message)) {
                    String message = StringUtilsKt.getString(R.string.login_verify_account_user_has_banned);
                    getActivity().toastError(message);
                }
                SettingsStore.setAccountAuthState(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUnReadFriendRequest(FriendRequestUnreadEvent event) {
        showUnReadMsg(null);
    }

    /**
     * Queues a wealth-up task for the crown-up info and starts the queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCrownUpPush(ShowCrownUpAlertEvent event) {
        Logz.tag(LOG_TAG).d("onUserCrownUpPush");

        WealthUpShowTask wealthUpShowTask = new WealthUpShowTask(event.getCrownUpInfo());
        SimpleTaskQueue homeLaunchTaskQueue = HomeLaunchTaskQueue.INSTANCE;
        homeLaunchTaskQueue.enqueue(wealthUpShowTask);
        homeLaunchTaskQueue.start();
    }

    @Override
    public void onShowBackToGameDialog(ResponseGetUserLastReEntryGameMatchInfo data) {

        Logz.tag("AppUserGuide").d("onShowBackToGameDialog data = " + JsonExtKt.toJson(data));

        // While paused, the data is kept for onResume. Otherwise the back-to-game task is queued
        // now.
        if (getActivity().isPause) {
            lastReEntryMatchInfo = data;
        } else {
            SimpleTaskQueue simpleTaskQueue = HomeLaunchTaskQueue.INSTANCE;
            simpleTaskQueue.enqueue(new LudoBackToGameTask(data, true));
            simpleTaskQueue.start();
        }
    }

    /**
     * Syncs the bottom bar with a position, but only once the pager, bar and adapter exist and the
     * position indexes a fragment.
     */
    @Override
    public void onTabSelected(int position) {
        if (homeViewPager == null || bottomNavigationView == null) {
            return;
        }

        if (homeViewPager.getAdapter() == null) {
            return;
        }

        if (position >= 0 && position < fragments.size()) {
            if (bottomNavigationView != null) {
                bottomNavigationView.selectItem(tabToNavType(position));
            }
        }
    }

    /**
     * The first press shows the exit toast and returns false. A second press within 2000 ms goes
     * to the entry point and removes the IM5 observer before default back handling.
     */
    private boolean handleBackKey(int keyCode, KeyEvent event) {
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            ToastUtils2.showToast(AppContext.getContext(),
                    StringUtilsKt.getString(R.string.app_exit_tips), android.widget.Toast.LENGTH_SHORT);
            lastBackPressTime = System.currentTimeMillis();
            return false;
        } else {
            entryPointNavigate();
            // 移除 IM5 的事件监听器
            ModuleServiceUtil.IMService.imModuleService.removeIM5Observer();
            return getActivity().onSuperKeyDown(keyCode, event);
        }
    }

    /**
     * Each tab's fragment comes from its module service, and a null fragment leaves that tab out.
     */
    private Fragment createTabFragment(HomeTab tab) {
        Fragment targetFragment;
        switch (tab) {
            case Activities:
                targetFragment = ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.getActivitiesFragment();
                break;
            case Game:
                targetFragment = ModuleServiceUtil.GameService.gameModuleService.getGameFragment();
                break;
            case LiveRoom:
                targetFragment = ModuleServiceUtil.RoomHomeService.roomHomeService.getRoomHomeFragment();
                break;
            case Social:
                targetFragment = ModuleServiceUtil.SocialModuleService.socialModuleService.getSocialFragment();
                break;
            default:
                targetFragment = null;
                break;
        }
        if (targetFragment == null) {
            return null;
        }
        // When the router holds data from the launch intent, it is attached to every new fragment
        // under "tab_data". Existing arguments are reused.
        HomeTabRouterData tabData = homeTabRouter.getRouterData();
        Log.d("ahahah", "getFragmentWithTabData tabData = " + JsonExtKt.toJson(tabData));
        if (tabData != null) {
            Bundle arguments = targetFragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                targetFragment.setArguments(arguments);
            }
            arguments.putSerializable("tab_data", tabData);
        }
        return targetFragment;
    }

    /**
     * Supplies views for the activities guide steps. Steps other than 1 and 2 return null.
     */
    private View getActivitiesGuideView(HomeActivitiesFragment fragment, int step) {
        if (step == 1) {
            return bottomNavigationView.findViewById(com.pelrenia.leyoo.R.id.nav_item_activities);
        }
        if (step == 2) {
            return fragment.findTaskItemView();
        }
        return null;
    }

    private void onActivitiesTaskWorkerDone(SimpleTaskQueue.Worker worker) {
        worker.setFinished(true);
        hideGuideMask();
    }

    /**
     * Only the first DailyTask node decides the result. Notice tasks load if it is finished, and
     * the loop stops there either way.
     */
    private Unit onTaskQueueDailyTask(List<AppUserGuide.Guide> guides) {
        for (int i = 0; i < guides.size(); i++) {
            if (guides.get(i).getType() != AppUserGuide.Type.DailyTask) {
                continue;
            }
            if (guides.get(i).isFinished()) {
                loadHomeNoticeTasks();
            }
            break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Queues any boot notices. The queue starts even when the list is null or empty.
     */
    private static Unit showBootNoticeDialog(List events) {
        if (events != null && events.size() > 0) {
            HomeLaunchTaskQueue.INSTANCE.enqueueAll(events);
        }
        HomeLaunchTaskQueue.INSTANCE.start();
        return Unit.INSTANCE;
    }

    /**
     * Reads the stored time on the io scheduler and handles it on computation. Errors go to
     * logAppFlyerError.
     */
    private void reportAppFlyerLaunch() {
        Observable.create(NavBarController::fetchAppFlyerInstallTime).subscribeOn(
                Schedulers.io()
        ).observeOn(
                Schedulers.computation()
        ).subscribe(
                NavBarController::handleAppFlyerInstall, NavBarController::logAppFlyerError
        );
    }

    /**
     * A subscribe level that is present and not -1 counts as VIP. VIP sends "0" and FREE sends an
     * empty string.
     */
    private static Unit reportSubscribeIdentity(ResponseGetUserSubsribeInfo it) {
        String identy = (it != null && it.subscribeLevel != null && it.subscribeLevel.intValue() != -1) ? "VIP" : "FREE";
        String isFree = identy.equals("VIP") ? "0" : "";
        CobubEventTracker.trackResultBackRealTime("SubscribeIdentity", null, isFree, null, null, null,
                null, false, null, null, null, null, null);
        return null;
    }

    /**
     * The game resumes only when all three strings from the extend data are present. Otherwise
     * nothing happens.
     */
    private void resumeGameTransaction(final LiveExtendData extendData, final String groupId) {
        if (extendData != null && extendData.getGameInfoStr() != null &&
                extendData.getGameRoundInfoStr() != null && extendData.getGameExtraConfig() != null) {
            ModuleServiceUtil.GameService.gameModuleService.transactionGameResume(getActivity(), groupId,
            extendData.getGameInfoStr(), extendData.getGameRoundInfoStr(),
            extendData.getGameExtraConfig(),
            NavBarController.this::onGameResumeDone);

        }
    }

    private Unit onGameResumeDone(Boolean aBoolean) {
        getActivity().dismissProgressDialog();
        return null;
    }

    /**
     * Sends the click event and the element report for the selected tab. Each of the four tabs has
     * its own event name and position value.
     */
    private void onTabSelectedReport(int tab) {
        if (tab == TAB_ACTIVITIES) {
            CobubTracker.trackEventPage();
            View view = bottomNavigationView.findViewById(com.pelrenia.leyoo.R.id.nav_item_activities);
            if (view != null) {
                view.getTag();
            }
            CobubReporter.reportElement("底部tab", "一级页面", "home", "", "", "0", "", "", "AC2023072510");
        } else if (tab == TAB_BATTLE) {
            CobubTracker.trackEventAsync("EVENT_PUBLIC_HOME_HOME_CLICK", null);
            CobubReporter.reportElement("底部tab", "一级页面", "home", "", "", "2", "", "", "AC2023072510");
        } else if (tab == TAB_ROOM_HOME) {
            CobubTracker.trackEventAsync("EVENT_PUBLIC_HOME_MESSAGE_CLICK", null);
            CobubReporter.reportElement("底部tab", "一级页面", "home", "", "", "3", "", "", "AC2023072510");
        } else if (tab == TAB_SOCIAL) {
            CobubTracker.trackEventAsync("EVENT_PUBLIC_HOME_AVATAR_CLICK", null);
            CobubReporter.reportElement("底部tab", "一级页面", "home", "", "", "4", "", "", "AC2023072510");
        }
    }

    /**
     * Shows the preloaded top view again after a game ends.
     */
    private void performViewConstructor() {
        View view = pendingView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        Logz.tag(LOG_TAG).d("performViewConstructor");
    }

    /**
     * Hides the preloaded top view with INVISIBLE while a game is playing, which keeps its layout
     * size.
     */
    private void performViewDestroy() {
        View view = pendingView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        Logz.tag(LOG_TAG).d("performViewDestroy");
    }

    /**
     * Called when the pager reports a touch on a limited page. It opens the login entrance.
     */
    private void startLoginEntrance() {
        ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(getActivity());
    }

    private void onIntentUpdated() {
    }

    // region 初始化

    private void initPagerAndNav() {
        // Routes only when the launch intent has extras. Otherwise currentTab keeps its default.
        if (getLaunchIntent() != null && getLaunchIntent().getExtras() != null) {
            homeTabRouter.dealWithIntent(getLaunchIntent());
        }
    }

    /**
     * The global config request is posted 100 ms later on the main handler.
     */
    private void initSdkAndNetwork() {
        if (destroyedFlag) {
            return;
        }
        destroyedFlag = true;

        DiskCacheUtil.getInstance().scheduleClearIfOverLimit(AppContext.getContext());

        AppDebugFlags.MAIN_HANDLER.postDelayed(
                NavBarController.this::requestGlobalConfig, 100L
        );
    }

    /**
     * The adapter is attached before resetFragments fills it. The item-check state comes from
     * currentTab so the bar matches the initial page.
     */
    private void initTabs() {

        bottomNavigationView =
                (BottomNavigationView) findView(R.id.page_nagation_view);
        pagerAdapter = new FragmentListAdapter(getActivity().getSupportFragmentManager());
        homeViewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);  // 切换 Fragment 后，保留内存中的个数
        homeViewPager.setAdapter(pagerAdapter);

        bottomNavigationView.setItemCheck(tabToNavType(currentTab));
        bottomNavigationView.setItemClickListener(this::onBottomTabClick);

        resetFragments();

        CobubTracker.reportNavbarNumberAsync(getActivity(), pagerAdapter.getCount());
    }

    /**
     * Swiping is disabled, so pages change only through the bottom bar and tab routing.
     */
    private void initViewPager() {

        homeViewPager = (PongHomeViewPager) findView(R.id.nav_home_viewpager);
        homeViewPager.setTouchLimitedPageListener(NavBarController.this::startLoginEntrance);
        initTabs();

        homeViewPager.setScrollable(false);
        onTabSelected(currentTab);
    }

    // endregion

    private void initInviteTips() {
        // Inflates the invite tip stub the first time it is needed, and never while the activity
        // is finishing.
        if (inviteTipsView == null && !isFinishingActivity()) {
            ViewStub viewStub = (ViewStub) findView(R.id.invite_tips_view_stub);
            View result = viewStub.inflate();
            inviteTipsView = (HomeBottomTipsView) result.findViewById(R.id.invite_tips_rl);
        }
    }

    private void initAccompanyTips() {
        // Inflates the accompany tip stub once. The field stays null if the activity is finishing,
        // and callers then skip showing the tip.
        if (accompanyTipsView == null && !isFinishingActivity()) {
            ViewStub viewStub = (ViewStub) findView(R.id.accompanytips_view_stub);
            View result = viewStub.inflate();
            accompanyTipsView = (HomeBottomTipsView) result.findViewById(R.id.accompanytips_tv);
        }
    }
}
