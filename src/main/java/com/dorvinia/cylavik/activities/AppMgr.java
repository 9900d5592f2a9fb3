/*
 * Manages the app's activation state, its exit path and navigation back to the entry screen for
 * the host service interface. Callers request a state through setActivatedState, which records it
 * in pendingActivated and starts stateTrigger. When the trigger's executor runs, it compares
 * pendingActivated with activated and, only if they differ, copies the value and runs either the
 * deactivation or the activation routine. Static helpers install the launcher shortcut once and
 * terminate processes, and exitApp clears session state before doing so.
 */
package com.dorvinia.cylavik.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import castshare.CastShareHelper;
import app.serverconfig.ServerConfigCache;
import app.settings.SettingsStore;
import settings.UserSettings;

import com.zentezo.component.push.lzpushsdk.PushSdkManager;
import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.wbtech.ums.UmsAgent;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.ILzAppMgrService;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationReporter;
import com.dorvinia.cylavik.commonbusiness.utils.ShortcutUtils;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.NetCommonManager;
import com.dorvinia.cylavik.rds.RDSAgent;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppRunState;
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;
import com.dorvinia.cylavik.sdk.platformtools.TriggerTimer;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class AppMgr implements ILzAppMgrService {

    /**
     * Extra key that setAbsolutelyExit puts into the EntryPointActivity intent, always with the
     * value true.
     */
    public static final String ABSOLUTELY_EXIT_EXTRA = "absolutely_exit";
    /**
     * Defers applying pendingActivated. It is created once in the constructor with its executor
     * and is started by setActivatedState.
     */
    private TriggerTimer stateTrigger;
    /**
     * Requested state, written by setActivatedState. The activated field changes only inside the
     * trigger's executor, so the two fields can differ until that executor runs.
     */
    private boolean pendingActivated;
    private boolean activated;

    /**
     * Creates the shortcut to EntryPointActivity unless SettingsStore already records one. The
     * flag is set only after createShortcut returns, so later calls skip the creation.
     */
    public static void initFirstLaunch() {
        MethodTracer.enter(376);
        if (!SettingsStore.isShortcutInstalled()) {
            ShortcutUtils.createShortcut(AppContext.getContext(), EntryPointActivity.class.getName());
            SettingsStore.setShortcutInstalled(true);
        }
        MethodTracer.exit(376);
    }

    /**
     * Places a .nomedia marker in the cache directory when the app deactivates. An existing file
     * is left alone. A new file is created empty, and the stream is opened only to flush it. An
     * IOException is logged, and the stream is closed in finally.
     */
    private void createNoMediaFile() {
        MethodTracer.enter(381);
        File fileNoMedia = new File(PongCore.companion.getInstance().getCachePath(), ".nomedia");
        FileOutputStream fos = null;
        try {
            if (!fileNoMedia.exists()) {
                fileNoMedia.createNewFile();
                fos = new FileOutputStream(fileNoMedia);
                fos.flush();
            }
        } catch (IOException e) {
            Logz.error(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            MethodTracer.exit(381);
        }
    }

    /**
     * Kills every process returned by getRunningAppProcesses except the current one, then kills
     * the current one. The own pid must come last because killing it ends this loop.
     */
    public static void killAllProcesses() {
        MethodTracer.enter(379);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) AppContext.getContext().getSystemService
                (Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if(appProcess.pid != Process.myPid()){
                Process.killProcess(appProcess.pid);
            }
        }
        Process.killProcess(android.os.Process.myPid());
        MethodTracer.exit(379);
    }

    /**
     * Each cleanup step comes before killAllProcesses, because no code after it runs once the own
     * process has been killed.
     */
    public static void exitApp() {
        MethodTracer.enter(378);
        Context context = AppContext.getContext();
        CastShareHelper.stop(true);
        if (context != null){
            SettingsStore.setLiveMinType(0);
        }
        AppManager.closeAccountStorage();
        SettingsStore.setUserOnMic(false);
        ModuleServiceUtil.SocialModuleService.socialModuleService.removeInvitationFloatBall();
        killAllProcesses();
        android.os.Process.killProcess(android.os.Process.myPid());
        MethodTracer.exit(378);
    }

    /**
     * INSTANCE is built when InstanceHolder is first loaded. The JVM does this once, and
     * thread-safely, on the first call to getInstance.
     */
    public static AppMgr getInstance() {
        MethodTracer.enter(371);
        AppMgr instance = InstanceHolder.INSTANCE;
        MethodTracer.exit(371);
        return instance;
    }

    private static class InstanceHolder {
        private static final AppMgr INSTANCE = new AppMgr();
    }

    /**
     * Both flags start false, so a trigger run before any request for true only logs that the
     * status is unchanged.
     */
    private AppMgr() {
        pendingActivated = false;
        activated = false;
        stateTrigger = new TriggerTimer(new TriggerExecutor() {
            @Override
            public boolean execute() {
                MethodTracer.enter(1065);
                // Example: activated is false and setActivatedState(true) sets pending to true.
                // The values differ, so activated becomes true and the activation branch runs. A
                // later setActivatedState(true) only reaches this log.
                if (activated == pendingActivated) {
                    Logz.debug("status not changed, cur=%s", activated);
                } else {
                    activated = pendingActivated;
                    // Deactivation clears the active flag, turns the network off, posts client
                    // data and writes .nomedia. This branch returns false, while the activation
                    // and no-change paths return true.
                    if (!activated) {
                        Logz.debug("[DEACTIVATED MODE]");
                        //激活状态标志
                        AppRunState.isActive = false;
                        AppManager.getNetwork().setActivated(false);

                        UmsAgent.postClientData(AppContext.getContext());

                        //创建.nomedia文件
                        createNoMediaFile();

                        MethodTracer.exit(1065);
                        return false;
                    }
                    Logz.debug("[ACTIVATED MODE]");
                    //激活状态标志
                    AppRunState.isActive = true;

                    // Run-state setup happens before the network is marked activated and unpaused.
                    // Both happen before the config requests below are issued.
                    AppRunState.initOnActivate();
                    AppRunState.startOnActivate();

                    AppManager.getNetwork().setActivated(true);
                    AppManager.getNetwork().setPaused(false);

                    Logz.tag("test_active_stat").d("1");

                    //激活后上报活跃用户
                    ModuleServiceUtil.LoginService.loginModuleService.postActivityUsers();

                    // 请求appConfig
                    AppConfig appConfig = AppConfig.getInstance();
                    // Each request sends its own cache's configId and timeStamp together with the
                    // package name.
                    NetCommonManager.getInstance().requestAppConfig(
                            appConfig.configId, appConfig.timeStamp, AppContext.getPackageName());

                    ServerConfigCache serverConfigCache = ServerConfigCache.getInstance();
                    NetCommonManager.getInstance().requestServerConfig(
                            serverConfigCache.configId, serverConfigCache.timeStamp, AppContext.getPackageName());

                    ModuleServiceUtil.WalletService.walletModuleService.refreshH5RechargeSource();

                    UmsAgent.postClientData(AppContext.getContext());

                    //激活后发送广播通知业务模块，启动上传RDS
                    Intent intent = new Intent();
                    // The action is derived from the package name, so package a.b yields
                    // a.b.rds.postarchived.
                    intent.setAction(AppContext.getPackageName() + ".rds.postarchived");
                    AppContext.getContext().sendBroadcast(intent);

                    // A logged-in user is synced to push with the numeric user id converted to a
                    // string. Otherwise the default user is synced.
                    if (SessionStorage.getInstance().isLoggedIn()) {
                        long userId = SessionStorage.getInstance().getUserId();
                        PushSdkManager.getInstance().syncUserState("" + userId, true);
                    } else {
                        PushSdkManager.getInstance().syncDefaultUser();
                    }

                    PushNotificationReporter.INSTANCE.postTokenRefreshResult(3);
                    RDSAgent.triggerUpload();
                }
                MethodTracer.exit(1065);
                return true;
            }
        }, false);
    }

    @Override
    public void gotoEntryPointActivity(Context context) {
        MethodTracer.enter(382);
        Intent intent = new Intent(context, EntryPointActivity.class);
        // CLEAR_TOP brings an existing EntryPointActivity to the front by finishing the activities
        // above it in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        MethodTracer.exit(382);
    }


    @Override
    public boolean isActivated() {
        MethodTracer.enter(377);
        // Reads activated from the singleton, which is the same object as this because the
        // constructor is private.
        Logz.error("curActivatedState %b", getInstance().activated);
        boolean activated = getInstance().activated;
        MethodTracer.exit(377);
        return activated;
    }

    @Override
    public void setAbsolutelyExit(Context context) {
        MethodTracer.enter(373);
        Logz.debug("LZAppMgr setAbsolutelyExit");
        Intent intent = new Intent(context, EntryPointActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ABSOLUTELY_EXIT_EXTRA, true);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // After the entry screen is launched, the network is shut down and the saved user state is
        // reset, with 0 passed for both id arguments and for sex.
        AppManager.shutdownNetwork();
        long userId = 0L;
        int sex = 0;
        UserSettings.saveUserState(userId, userId, sex);
        MethodTracer.exit(373);
    }

    @Override
    public void setActivatedState(boolean activated) {
        MethodTracer.enter(375);
        // Only stores the request and starts the timer with 1000L. The actual state change happens
        // later, in the executor.
        getInstance().pendingActivated = activated;
        getInstance().stateTrigger.start(1000L);
        MethodTracer.exit(375);
    }
}
