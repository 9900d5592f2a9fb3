/*
 * Implements IHostModuleService for the host app, giving other modules access to host-only
 * screens, storage, server configuration, background music and session teardown. Most methods hand
 * off to a host singleton such as AppManager, ServerConfigCache, BgMusicPlayer, ActivityStack,
 * EntryPointActivity or NavBarActivity, and bracket that call with MethodTracer enter/exit calls
 * that share one id per method. The only instance state is musicPlaying: showLiveFragment sets it,
 * stopGame clears it, setMusicPlaying overwrites it and isMusicPlaying reads it. The same
 * live-fragment calls also toggle GameHelper's ranked flag, which canStartLaunchTask reads. The
 * two permission checks read per-session settings on an IO thread and decide on the main thread
 * whether to show a guide dialog; kickOff and loginOut tear down module sessions in order and then
 * restart EntryPointActivity.
 */
package app.host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.pelrenia.leyoo.R;
import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.zentezo.im5.netadapter.base.ServerEnv;
import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.core.IM5Configure;
import com.dorvinia.cylavik.activities.ActivityLauncher;
import com.dorvinia.cylavik.activities.EntryPointActivity;
import com.dorvinia.cylavik.activities.debug.DebugSettingActivity;
import com.dorvinia.cylavik.activities.fm.MyActivity;
import com.dorvinia.cylavik.activities.fm.NavBarActivity;
import com.dorvinia.cylavik.activities.fm.manager.HomeGuideManager;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.cobub.CobubTracker;
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.models.bean.live.AnimEffect;
import com.dorvinia.cylavik.common.base.models.bean.live.BusinessGroupEntity;
import com.dorvinia.cylavik.common.base.models.bean.live.FanMedalConfig;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveSubscribeGuideEntity;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.common.base.utils.LiveWebAnimResDown;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.share.IShareGlobalConfig;
import com.dorvinia.cylavik.common.base.views.share.IShareModel;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.commonbusiness.ban.UserPunishCache;
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab;
import com.dorvinia.cylavik.commonbusiness.event.HomeActTabRDEvent;
import com.dorvinia.cylavik.commonbusiness.event.HomeCollectTabRDEvent;
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker;
import com.dorvinia.cylavik.commonbusiness.push.FBITNetPushManager;
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationHelper;
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils;
import com.dorvinia.cylavik.commonbusiness.utils.pushperm.PushPermissionUtil;
import com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm.PermissionStatus;
import com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm.PermissionType;
import com.dorvinia.cylavik.download.DownloadManager;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.flutter.channel.handler.NativeToFlutterHandler;
import com.dorvinia.cylavik.game.helper.GameHelper;
import com.dorvinia.cylavik.home.HomeLaunchTaskQueue;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.model.share.InvitationGlobalConfig;
import com.dorvinia.cylavik.model.share.InvitationShareModel;
import com.dorvinia.cylavik.network.basecore.NetSceneQueue;
import com.dorvinia.cylavik.page.json.js.functions.JSFunctionBridge;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.HandleThread;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView;
import com.dorvinia.cylavik.sound_effect.BgMusicPlayer;
import com.dorvinia.cylavik.sound_effect.PcAudioManager;
import com.dorvinia.cylavik.util.SyncPushHandler;
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue;

import app.action.ActionServiceImpl;
import app.serverconfig.ServerConfigCache;
import app.settings.SettingsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Apart from the musicPlaying flag, every method reads or drives process-wide singletons, so two
 * instances of this class differ only in that flag.
 */
public class HostModuleServiceImpl implements IHostModuleService {
    // Set while a live fragment is shown on the home page, or through setMusicPlaying
    private boolean musicPlaying = false;

    /**
     * Pure check on the two numbers with no other state. Example: osVer 4 with appVer 245 gives
     * true, osVer 4 with appVer 246 gives false, and osVer 1 gives false for any appVer.
     */
    @Override
    public boolean LiveUtilIsSceneSuccess(int osVer, int appVer) {
        return (osVer == 0 || osVer == 4) && appVer < 246;
    }

    @Override
    public boolean canPlayMusic() {
        MethodTracer.enter(1616);
        // Hands the decision to the live-room module's service. The tracer exit runs on both
        // branches before the return, so enter and exit stay paired.
        if (ModuleServiceUtil.LiveRoomService.liveRoomService.canPlayMusic()) {
            MethodTracer.exit(1616);
            return true;
        }
        MethodTracer.exit(1616);
        return false;
    }

    /**
     * Returns true only when this call itself switched the background track to B1; every other
     * path leaves the music alone and returns false.
     */
    @Override
    public boolean changeBgm() {
        MethodTracer.enter(1617);
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        // Only the home NavBarActivity at the top of ActivityStack takes part, so a call from any
        // other screen is a no-op returning false.
        if (activity instanceof NavBarActivity) {
            String nowPlayingBgmPath = BgMusicPlayer.getInstance().getCurrentPath();
            // The flag is read through the host service registered in ModuleServiceUtil rather
            // than this instance's field. When a live fragment is marked as playing, the track is
            // never changed.
            if (!ModuleServiceUtil.HostService.hostModuleService.isMusicPlaying()) {
                // Example: path "songs/bg_music_b2.mp3" returns false and keeps B2 playing. Path
                // "songs/bg_music_b1.mp3" fails both tests and falls through to false. Any other
                // path starts "B1" and returns true.
                if (nowPlayingBgmPath.equals("songs/bg_music_b2.mp3")) {
                    MethodTracer.exit(1617);
                    return false;
                }
                if (!nowPlayingBgmPath.equals("songs/bg_music_b1.mp3")) {
                    PcAudioManager.INSTANCE.playBackgroundMusic("B1");
                    MethodTracer.exit(1617);
                    return true;
                }
            }
        }
        MethodTracer.exit(1617);
        return false;
    }

    @Override
    public void checkAutoStart(BaseActivity activity) {
        MethodTracer.enter(1598);
        Observable
                .create(emitter -> {
                    // Any exception thrown while reading settings is routed to logAutoStartError
                    // instead of reaching the caller.
                    loadSessionData(emitter);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showAutoStartDialog(activity, (Boolean) o), error -> logAutoStartError(error));
        MethodTracer.exit(1598);
    }

    /**
     * Emits whether the auto-start guide was already recorded for the current session uid. The
     * value is keyed by that uid, so each logged-in account has its own flag.
     */
    private static void loadSessionData(ObservableEmitter emitter) throws Exception {
        MethodTracer.enter(1629);
        long sessionId = SessionStorage.getInstance().getSessionUid();
        emitter.onNext(SettingsStore.isAppAutoStart(sessionId));
        MethodTracer.exit(1629);
    }

    /**
     * Shows the auto-start guide only when all of these hold: the guide has not been recorded, the
     * activity still exists and is neither destroyed nor finishing, and the auto-start permission
     * status is anything but OPENED.
     */
    private static void showAutoStartDialog(BaseActivity activity, Boolean isAutoStarted) throws Exception {
        MethodTracer.enter(1627);
        if (!isAutoStarted && activity != null && !activity.isDestroyed() && !activity.isFinishing() && PushPermissionUtil.getPermissionStatus(activity, PermissionType.PERM_AUTO_START) != PermissionStatus.OPENED) {
            HomeGuideManager.getInstance().showNotifyDialog(activity, StringUtilsKt.getLocalizedString(R.string.dialog_app_auto_start_content));
            // After the dialog is shown, the flag is persisted on the IO executor so the UI thread
            // is not blocked. Once it is written, the next checkAutoStart emits true and skips the
            // dialog.
            ThreadExecutor.IO.execute(() -> {
                markSessionsRead();
            });
        }
        MethodTracer.exit(1627);
    }

    /**
     * Writes true for the session uid read at the moment this runs. If the account changes before
     * the IO task executes, the new uid receives the flag.
     */
    private static void markSessionsRead() {
        MethodTracer.enter(1628);
        long sessionId = SessionStorage.getInstance().getSessionUid();
        SettingsStore.setAppAutoStart(sessionId, true);
        MethodTracer.exit(1628);
    }

    /**
     * Logs under the "checkAutoStart" tag so that failures in this chain can be told apart from
     * those of checkNotification.
     */
    private static void logAutoStartError(Throwable throwable) throws Exception {
        MethodTracer.enter(1626);
        Logz.tag("checkAutoStart").e(throwable);
        MethodTracer.exit(1626);
    }

    @Override
    public void checkNotification(BaseActivity activity) {
        MethodTracer.enter(1597);
        Observable
                .create(emitter -> {
                    loadNotificationState(emitter);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showNotifyDialog(activity, (Boolean) o), error -> logNotificationError(error));
        MethodTracer.exit(1597);
    }

    private static void loadNotificationState(ObservableEmitter emitter) throws Exception {
        MethodTracer.enter(1632);
        // The push-open check is reported every time this chain runs, whether or not a dialog
        // follows, and it runs on the IO thread.
        CobubTracker.reportPushOpenCheck();
        long sessionId = SessionStorage.getInstance().getSessionUid();
        emitter.onNext(SettingsStore.hasRequestNotificationPermission(sessionId));
        MethodTracer.exit(1632);
    }

    private static void showNotifyDialog(BaseActivity activity, Boolean isEnabledNotify) throws Exception {
        MethodTracer.enter(1631);
        // The dialog needs three things: a false stored flag, a live activity that is not
        // finishing, and system notifications currently disabled for the app. The exposure is
        // tracked only on the path that shows the dialog.
        if (!isEnabledNotify && activity != null && !activity.isDestroyed() && !activity.isFinishing() && !PushNotificationHelper.isNotificationEnabled(activity)) {
            CobubTracker.trackPushTipsExposureAsync();
            HomeGuideManager.getInstance().showPermissionDialog(activity, StringUtilsKt.getLocalizedString(R.string.dialog_enable_notify_title), StringUtilsKt.getLocalizedString(R.string.dialog_enable_notify_msg));
        }
        MethodTracer.exit(1631);
    }

    private static void logNotificationError(Throwable throwable) throws Exception {
        MethodTracer.enter(1630);
        Logz.tag("checkNotification").e(throwable);
        MethodTracer.exit(1630);
    }

    @Override
    public Intent createUpdateIntent(Context context, int type) {
        MethodTracer.enter(1569);
        Intent intent = new Intent(context, EntryPointActivity.class);
        // NEW_TASK is needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP and SINGLE_TOP together reuse an existing EntryPointActivity instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra keys and values are string literals and must match, character for character,
        // whatever reads them from EntryPointActivity's intent.
        intent.putExtra("nofification_type", "update_nofification");
        // The caller's int type is passed through unchanged, so its meaning is decided by the
        // receiver.
        intent.putExtra("update_type", type);
        MethodTracer.exit(1569);
        return intent;
    }

    /**
     * Returns the same class that createUpdateIntent and the other EntryPoint helpers target, so
     * notification taps are all dispatched through that one activity.
     */
    @Override
    public Class getNotifyDispatchClass() {
        return EntryPointActivity.class;
    }

    @Override
    public String getDownloadPath() {
        // The download path is per account: it comes from the current account storage, not from a
        // fixed app directory.
        MethodTracer.enter(1571);
        String downloadPath = AppManager.getAccountStorage().getDownloadPath();
        MethodTracer.exit(1571);
        return downloadPath;
    }

    @Override
    public void doSyncTask(LZModelsPtlbuf.syncWrap syncWrap) {
        MethodTracer.enter(1573);
        // Forwards the protobuf sync wrapper unchanged; SyncPushHandler decides what each sync
        // item triggers.
        SyncPushHandler.dispatch(syncWrap);
        MethodTracer.exit(1573);
    }

    @Override
    public Intent getLaunchIntent(Context context) {
        MethodTracer.enter(1570);
        Intent intent = EntryPointActivity.getLaunchIntent(context);
        MethodTracer.exit(1570);
        return intent;
    }

    @Override
    public void invokeJSFunction(BaseActivity activity, LJavaScriptWebView webView, String function, String version, String paramsJson) {
        MethodTracer.enter(1575);
        // Forwards all five arguments unchanged, so the bridge receives the raw function name,
        // version and JSON parameter string from the web view.
        JSFunctionBridge.invoke(activity, webView, function, version, paramsJson);
        MethodTracer.exit(1575);
    }

    @Override
    public void downloadAnimEffect(AnimEffect animEffect, LiveWebAnimResDown.OnDownloadStateChangeListener listener) {
        MethodTracer.enter(1580);
        if (animEffect == null) {
            MethodTracer.exit(1580);
            return;
        }
        // DownloadManager tracks jobs by a string key, so the numeric id is converted first; for
        // example effectId 123 is looked up as "123". This keeps one effect from being downloaded
        // twice at the same time.
        if (!DownloadManager.getInstance().isDownloading(String.valueOf(animEffect.effectId)) && animEffect.state != 1 && animEffect.state != 4) {
            // The stored state is updated before the download starts, so storage reflects the new
            // attempt even if the download later fails.
            AppManager.getAccountStorage().getAnimEffectStorage().updateEffectState(animEffect.effectId, 0);
            LiveWebAnimResDown.getInstance().downloadEffect(animEffect, listener);
            MethodTracer.exit(1580);
            return;
        }
        MethodTracer.exit(1580);
    }

    @Override
    public void downloadAnimEffect(AnimEffect animEffect, boolean isLevelUp) {
        MethodTracer.enter(1578);
        if (animEffect == null) {
            MethodTracer.exit(1578);
            return;
        }
        if (!DownloadManager.getInstance().isDownloading(String.valueOf(animEffect.effectId)) && animEffect.state != 1 && animEffect.state != 4) {
            AppManager.getAccountStorage().getAnimEffectStorage().updateEffectState(animEffect.effectId, 0);
            LiveWebAnimResDown.getInstance().downloadEffectWithEvent(animEffect, isLevelUp);
            MethodTracer.exit(1578);
            return;
        }
        MethodTracer.exit(1578);
    }

    @Override
    public AnimEffect getAnimEffectPaks(long effectId) {
        MethodTracer.enter(1576);
        // Reads from the current account's effect storage, so the result depends on which account
        // is logged in.
        AnimEffect animEffect = AppManager.getAccountStorage().getAnimEffectStorage().getAnimEffect(effectId);
        MethodTracer.exit(1576);
        return animEffect;
    }

    @Override
    public String getEntryPointActivityClass() {
        MethodTracer.enter(1581);
        String className = EntryPointActivity.class.getName();
        MethodTracer.exit(1581);
        return className;
    }

    @Override
    public HandleThread getHandleThread() {
        MethodTracer.enter(1582);
        HandleThread handleThread = AppManager.getDataCache();
        MethodTracer.exit(1582);
        return handleThread;
    }

    @Override
    public Intent getEntryPointActivityComponentIntent(Context context, ComponentName component) {
        MethodTracer.enter(1583);
        Intent intent = new Intent(context, EntryPointActivity.class);
        // setFlags replaces any existing flags, leaving NEW_TASK as the only flag. NEW_TASK is
        // required when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ComponentName is Parcelable, so it can travel as an intent extra under "component_name"
        // for EntryPointActivity to read.
        intent.putExtra("component_name", component);
        MethodTracer.exit(1583);
        return intent;
    }

    @Override
    public Intent getEntryPointActivityLaunchIntent(Context context) {
        MethodTracer.enter(1584);
        Intent intent = EntryPointActivity.getLaunchIntent(context);
        MethodTracer.exit(1584);
        return intent;
    }

    @Override
    public void gotoMyActivity(Activity context) {
        MethodTracer.enter(1585);
        // overridePendingTransition must be called right after startActivity for the right-to-left
        // animation to apply to this transition.
        context.startActivity(MyActivity.intentFor(context));
        context.overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
        MethodTracer.exit(1585);
    }

    @Override
    public void gotoDebugSettingActivity(Activity context) {
        MethodTracer.enter(1586);
        context.startActivity(DebugSettingActivity.intentFor(context));
        MethodTracer.exit(1586);
    }

    @Override
    public BusinessGroupEntity getBusinessGroupEntity() {
        MethodTracer.enter(1587);
        // All three config getters below read the cached server configuration and make no network
        // request, so each can return whatever was last cached.
        BusinessGroupEntity businessGroupEntity = ServerConfigCache.getInstance().getBusinessGroup();
        MethodTracer.exit(1587);
        return businessGroupEntity;
    }

    @Override
    public LiveSubscribeGuideEntity getLiveSubscribeGuideEntity() {
        MethodTracer.enter(1588);
        LiveSubscribeGuideEntity liveSubscribeGuideEntity = ServerConfigCache.getInstance().getSubscribeGuide();
        MethodTracer.exit(1588);
        return liveSubscribeGuideEntity;
    }

    @Override
    public FanMedalConfig getFanMedalConfig() {
        MethodTracer.enter(1589);
        FanMedalConfig config = ServerConfigCache.getInstance().getFanMedalConfig();
        MethodTracer.exit(1589);
        return config;
    }

    @Override
    public NetSceneQueue getNetSceneQueue() {
        MethodTracer.enter(1590);
        NetSceneQueue netSceneQueue = AppManager.getNetwork();
        MethodTracer.exit(1590);
        return netSceneQueue;
    }

    @Override
    public void kickOff(Context context, String errMsg) {
        MethodTracer.enter(1591);
        Logz.debug("loginOut ---> loginoutSuccess");
        if (!AppManager.getAccountStorage().getAccountSessionDbStorage().hasSession()) {
            MethodTracer.exit(1591);
            return;
        }
        ModuleServiceUtil.SocialModuleService.socialModuleService.destroyPCSocialCenter();
        ModuleServiceUtil.LoginService.accountModuleService.destroyPCAccountCenter();
        ModuleServiceUtil.GameService.gameModuleService.logout();
        LoginManager.getInstance().logOut();
        FBITNetPushManager.INSTANCE.disconnect();
        ModuleServiceUtil.WalletService.walletModuleService.clearToken();
        // Login type 0 is written with the application context, not the passed context, so it
        // works even if the caller's activity is finishing.
        ModuleServiceUtil.LoginService.loginModuleService.setLoginType(AppContext.getContext(), 0);
        // The error message goes to AppManager.logoutAccount; this method does not display it.
        AppManager.logoutAccount(errMsg);
        PcAudioManager.INSTANCE.pauseBackgroundMusic();
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        // The Flutter side is told about the logout, and EntryPointActivity is restarted, only
        // when a non-finishing activity exists to start it from; if none exists, the session is
        // still torn down.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            NativeToFlutterHandler.INSTANCE.userLogout();
            Intent intent = new Intent(currentActivity, EntryPointActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The "is_kick_off" extra is the only difference in the relaunch intent compared with
            // loginOut; it lets EntryPointActivity tell a forced logout from a voluntary one.
            intent.putExtra("is_kick_off", true);
            currentActivity.startActivity(intent);
        }
        MethodTracer.exit(1591);
    }

    @Override
    public void loginOut(Context context, String errMsg) {
        MethodTracer.enter(1592);
        Logz.debug("loginOut ---> loginoutSuccess");
        if (!AppManager.getAccountStorage().getAccountSessionDbStorage().hasSession()) {
            MethodTracer.exit(1592);
            return;
        }
        UserPunishCache.INSTANCE.clear();
        ModuleServiceUtil.SocialModuleService.socialModuleService.destroyPCSocialCenter();
        ModuleServiceUtil.LoginService.accountModuleService.destroyPCAccountCenter();
        LoginManager.getInstance().logOut();
        FBITNetPushManager.INSTANCE.disconnect();
        ModuleServiceUtil.WalletService.walletModuleService.clearToken();
        ModuleServiceUtil.LoginService.loginModuleService.setLoginType(AppContext.getContext(), 0);
        ModuleServiceUtil.GameService.gameModuleService.logout();
        AppManager.logoutAccount(errMsg);
        PcAudioManager.INSTANCE.pauseBackgroundMusic();
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()) {
            NativeToFlutterHandler.INSTANCE.userLogout();
            Intent intent = new Intent(currentActivity, EntryPointActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            currentActivity.startActivity(intent);
        }
        MethodTracer.exit(1592);
    }

    @Override
    public String getNavBarActivityName() {
        MethodTracer.enter(1593);
        String className = NavBarActivity.class.getName();
        MethodTracer.exit(1593);
        return className;
    }

    @Override
    public int getActivitiesTabIndex() {
        return 0;
    }

    @Override
    public int getGameTabIndex() {
        return 1;
    }

    @Override
    public int getRoomHomeTabIndex() {
        return 2;
    }

    @Override
    public int getChatTabIndex() {
        return 3;
    }

    @Override
    public IShareModel getPongShareModel() {
        MethodTracer.enter(1594);
        // A new share model is created on each call, while the global config below is a shared
        // singleton.
        InvitationShareModel model = new InvitationShareModel();
        MethodTracer.exit(1594);
        return model;
    }

    @Override
    public IShareGlobalConfig getShareGlobalConfig() {
        MethodTracer.enter(1595);
        InvitationGlobalConfig config = InvitationGlobalConfig.getInstance();
        MethodTracer.exit(1595);
        return config;
    }

    @Override
    public String getGitCommitSha() {
        return "ea07271";
    }

    @Override
    public boolean isConversationListPageNow() {
        MethodTracer.enter(1596);
        Activity current = CurrentActivityTracker.getInstance().getActivity();
        if (current instanceof NavBarActivity) {
            boolean isNavTabChatIndexNow = ((NavBarActivity) current).isNavTabChatIndexNow();
            MethodTracer.exit(1596);
            return isNavTabChatIndexNow;
        }
        MethodTracer.exit(1596);
        return false;
    }

    @Override
    public void postChatListExposure() {
        MethodTracer.enter(1599);
        CobubTracker.trackChatListPage();
        MethodTracer.exit(1599);
    }

    @Override
    public void postFollowListExposure() {
        MethodTracer.enter(1600);
        CobubTracker.trackFollowListPage();
        MethodTracer.exit(1600);
    }

    @Override
    public void initIm5() {
        MethodTracer.enter(1601);
        IM5Configure.Builder builder = new IM5Configure.Builder();
        // The debug app key is used only when the build has debug flags on and ServerEnvUtils
        // reports the tower environment; every other build uses the release key.
        if (AppDebugFlags.DEBUG && ServerEnvUtils.isTowerEnv()) {
            builder.setAppKey("YOUR_IM5_DEBUG_APP_KEY");
        } else {
            builder.setAppKey("YOUR_IM5_APP_KEY");
        }
        builder.setServerEnv(ServerEnv.setValue(4));
        builder.setDisableGroupSync(true);
        IM5Client.init(AppContext.getContext(), builder.build());
        IChatModuleService chatModuleService = ModuleServiceUtil.ChatService.chatModuleService;
        // Observers and message types are registered only when the chat module service is
        // available, but connectIM5(false) runs in both cases.
        if (chatModuleService != null) {
            IM5Client.getInstance().addPushMsgObserver(chatModuleService.getReceiveIM5MessageObserver());
            IM5Client.getInstance().addAuthStatusObserver(chatModuleService.getAuthStatusIM5Observer());
            IM5Client.getInstance().addConversationsObserver(chatModuleService.getConversionChangeIM5Observer());
            ModuleServiceUtil.IMService.imModuleService.registerAllIM5MsgType();
        }
        ModuleServiceUtil.IMService.imModuleService.connectIM5(false);
        MethodTracer.exit(1601);
    }

    @Override
    public void gotoHomeActivity() {
        MethodTracer.enter(1602);
        ActivityLauncher.launchHomeActivity();
        MethodTracer.exit(1602);
    }

    @Override
    public Class<? extends Activity> getHomeActivityClass() {
        return ActivityLauncher.getHomeActivityClass();
    }

    @Override
    public Intent getHomeActivityIntent() {
        MethodTracer.enter(1603);
        Intent intent = ActivityLauncher.createLaunchIntent();
        MethodTracer.exit(1603);
        return intent;
    }

    @Override
    public Intent getMyActivity(Context context) {
        MethodTracer.enter(1604);
        Intent intent = MyActivity.intentFor(context);
        MethodTracer.exit(1604);
        return intent;
    }

    @Override
    public Intent getHomeIntentWithTabParse(Context context, String targetTab, String queryParams, String tabType, int index, String from, int showCheckBox, String pageId) {
        MethodTracer.enter(1605);
        Intent intent = NavBarActivity.intentFor(context, targetTab, queryParams, tabType, index, from, showCheckBox, pageId);
        MethodTracer.exit(1605);
        return intent;
    }

    @Override
    public Intent getHomeIntentWithGameTab(Context context) {
        MethodTracer.enter(1607);
        Intent intent = NavBarActivity.intentFor(context, HomeTab.Game, 0, null, false, true);
        MethodTracer.exit(1607);
        return intent;
    }

    @Override
    public Intent getHomeIntentWithActivitiesTab(Context context) {
        MethodTracer.enter(1609);
        Intent intent = NavBarActivity.intentFor(context, HomeTab.Activities, 0, null, false, true);
        MethodTracer.exit(1609);
        return intent;
    }

    @Override
    public void showHomeActTabRedDot(int count) {
        MethodTracer.enter(1611);
        HomeActTabRDEvent.Companion.post(count);
        MethodTracer.exit(1611);
    }

    @Override
    public void showCollectTabRedDot(int count) {
        MethodTracer.enter(1613);
        HomeCollectTabRDEvent.Companion.post(count);
        MethodTracer.exit(1613);
    }

    @Override
    public void playOrPauseMusic(boolean isActivityVisible) {
        MethodTracer.enter(1614);
        // Resumes or pauses the shared player to follow the caller's visibility, so playback
        // position is kept across pauses.
        if (isActivityVisible) {
            BgMusicPlayer.getInstance().resume();
        } else {
            BgMusicPlayer.getInstance().pause();
        }
        MethodTracer.exit(1614);
    }

    @Override
    public SimpleTaskQueue getHomeLaunchTaskQueue() {
        return HomeLaunchTaskQueue.INSTANCE;
    }

    @Override
    public boolean isPlayingMusic() {
        MethodTracer.enter(1619);
        // Reports whether playback has been requested, which may differ from whether audio is
        // actually sounding.
        boolean playRequested = BgMusicPlayer.getInstance().isPlayRequested();
        MethodTracer.exit(1619);
        return playRequested;
    }

    @Override
    public boolean hasStartPlayMusic() {
        MethodTracer.enter(1618);
        // True only when playback is not requested and music is enabled. Example: requested=false
        // with enabled=true gives true; requested=true, or enabled=false, gives false.
        boolean hasStarted = (BgMusicPlayer.getInstance().isPlayRequested() || !BgMusicPlayer.getInstance().isMusicEnabled()) ? false : true;
        MethodTracer.exit(1618);
        return hasStarted;
    }

    @Override
    public void showLiveFragment(String pluginId, LiveExtendData liveExtendData) {
        MethodTracer.enter(1620);
        // Acts only on the first NavBarActivity found on the stack. With no NavBarActivity on the
        // stack, neither flag changes.
        List<Activity> activities = ActivityStack.getInstance().getActivitiesByClass(NavBarActivity.class);
        if (!activities.isEmpty()) {
            Activity activity = activities.get(0);
            if (activity != null) {
                this.musicPlaying = true;
                ((NavBarActivity) activity).showLiveFragment(pluginId, liveExtendData);
            }
            // Ranked mode is set whenever a NavBarActivity list exists, even if its first entry is
            // null, which makes canStartLaunchTask return false until stopGame clears it.
            GameHelper.INSTANCE.setRanked(true);
        }
        MethodTracer.exit(1620);
    }

    @Override
    public void startNavBarActivity(Context context) {
        MethodTracer.enter(1621);
        // Logged under the "Match2and4AnimBlock" tag; the message records that navigation to the
        // home page has happened.
        Logz.tag("Match2and4AnimBlock").d("已经跳转到首页");
        // Uses the game-tab intent from NavBarActivity.intentForGame with the caller's context, so
        // a non-Activity context has to supply any task flags itself.
        context.startActivity(NavBarActivity.intentForGame(context));
        MethodTracer.exit(1621);
    }

    @Override
    public void stopGame(Boolean hasRankGame, Boolean entrance) {
        MethodTracer.enter(1622);
        List<Activity> activities = ActivityStack.getInstance().getActivitiesByClass(NavBarActivity.class);
        if (!activities.isEmpty()) {
            Activity activity = activities.get(0);
            if (activity != null) {
                this.musicPlaying = false;
                ((NavBarActivity) activity).destroyLiveFragment();
                ((NavBarActivity) activity).switchTab(1);
            }
            GameHelper.INSTANCE.setRanked(false);
            if (hasRankGame.booleanValue()) {
                ActivityStack activityStack = ActivityStack.getInstance();
                String navBarActivityName = NavBarActivity.class.getName();
                Boolean isTargetWillFinish = Boolean.FALSE;
                // Finishes the activities above NavBarActivity while keeping NavBarActivity
                // (FALSE) and the Flutter VIP list room activity, so the user lands back on home
                // without losing that room screen.
                activityStack.finishActivitiesFromExcept(navBarActivityName, isTargetWillFinish, ModuleServiceUtil.FlutterModuleService.flutterModuleService.getVIPListRoomActivityName());
                // This runs after the finish call so that NavBarActivity is back on top when it
                // receives the entrance flag.
                if (activity != null) {
                    ((NavBarActivity) activity).onGameBackToPage(entrance);
                }
            }
        }
        MethodTracer.exit(1622);
    }

    @Override
    public void finishNavBarActivityTopActivity() {
        MethodTracer.enter(1623);
        ActivityStack activityStack = ActivityStack.getInstance();
        String navBarActivityName = NavBarActivity.class.getName();
        Boolean isTargetWillFinish = Boolean.FALSE;
        // Same unwinding as in stopGame but with no exception: every activity above NavBarActivity
        // is finished and NavBarActivity itself stays.
        activityStack.finishActivitiesFrom(navBarActivityName, isTargetWillFinish);
        MethodTracer.exit(1623);
    }

    @Override
    public void setMusicPlaying(boolean isPlaying) {
        this.musicPlaying = isPlaying;
    }

    @Override
    public void action(Action action, Context context) {
        MethodTracer.enter(1624);
        // Passes the action to the shared ActionServiceImpl instance, which performs it with the
        // caller's context.
        ActionServiceImpl.getInstance().action(action, context);
        MethodTracer.exit(1624);
    }

    @Override
    public boolean canStartLaunchTask() {
        MethodTracer.enter(1625);
        // Launch tasks are allowed only while ranked mode is off; showLiveFragment turns ranked
        // mode on and stopGame turns it off.
        boolean canStart = !GameHelper.INSTANCE.getRanked();
        MethodTracer.exit(1625);
        return canStart;
    }

    @Override
    public boolean isMusicPlaying() {
        // Reads this instance's flag directly, while changeBgm reads the flag through
        // ModuleServiceUtil's registered host service.
        return this.musicPlaying;
    }

    @Override
    public boolean isNavBarActivity(Activity activity) {
        return activity instanceof NavBarActivity;
    }
}
