/*
 * A settings screen that ties each setting row to a handler. Those handlers flip saved switches
 * for network, music and sound effects, show and clear the cache size, log out or exit, and open
 * other screens. onCreate binds the views, attaches listeners and starts a worker thread that sums
 * cache sizes, then hands the result to the main thread through cacheSizeHandler. Logout starts a
 * net scene with command id 9 and shows a cancellable progress dialog; end() dismisses it and
 * passes control to the host service. Every listener and observer registered in onCreate is
 * removed in onDestroy, which also nulls the handler.
 */
package com.dorvinia.cylavik.setting.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import chest.AppState;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.AppStyleBackground;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.views.activitys.NeedLoginOrRegisterActivity;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView;
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver;
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils;
import com.dorvinia.cylavik.commonbusiness.widget.AYSwitchView;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.FileUtils;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.webview.cache.LZRushWeb;
import com.dorvinia.cylavik.setting.R;
import com.dorvinia.cylavik.setting.view.widget.PersonalSettingItem;
import com.dorvinia.cylavik.sound_effect.PcAudioManager;
import com.dorvinia.cylavik.utils.FileSizeUtil;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.web.qrcode.view.activity.QRCodeActivity;
import app.settings.SettingsStore;
import app.clickreport.ClickReporter;

public class SettingsActivity extends NeedLoginOrRegisterActivity
        implements NotificationObserver, QuasaFenSceneEnd {

    /**
     * Message codes matched in cacheSizeHandler.handleMessage; the loaded-size message carries the
     * formatted size string in msg.obj.
     */
    private static final int MSG_CLEAR_CACHE_DONE = 10;
    private static final int MSG_CACHE_SIZE_LOADED = 20;

    /**
     * SharedPreferences key for the network switch; a missing key reads as true, so the switch
     * starts on.
     */
    public static final String NETWORK_SWITCH = "network_switch";

    // UI Components
    private PersonalTitleBarView titleBar;
    private PersonalSettingItem accountItem;
    private PersonalSettingItem clearCacheItem;
    private PersonalSettingItem feedbackItem;
    private PersonalSettingItem aboutItem;
    private PersonalSettingItem languageItem;
    private PersonalSettingItem scanItem;
    private PersonalSettingItem networkSwitchItem;
    private PersonalSettingItem notificationsItem;
    private PersonalSettingItem musicSwitchItem;      // 音乐设置开关
    private PersonalSettingItem soundEffectSwitchItem; // 音效设置开关
    private View logoutView;
    private Button exitButton;
    private PersonalSettingItem blackListItem;

    // Handler for cache operations
    @SuppressLint("HandlerLeak")
    private Handler cacheSizeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // obj is the String returned by FileSizeUtil.formatFileSize in loadCacheSize.
                case MSG_CACHE_SIZE_LOADED:
                    if (clearCacheItem != null) {
                        clearCacheItem.setContent((String) msg.obj);
                    }
                    break;
                case MSG_CLEAR_CACHE_DONE:
                    dismissProgressDialog();
                    if (clearCacheItem != null) {
                        clearCacheItem.setContent("0.0KB");
                    }
                    break;
            }
        }
    };

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and before the layout is set; initViews needs setContentView
        // to have run first, because it looks every row up by id.
        ActivityUtils.initActivity(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Order matters: setupClickListeners and loadCacheSize use the fields that initViews
        // assigns.
        initViews();
        setupClickListeners();
        loadCacheSize();

        // 注册登出请求回调和通知监听
        NetworkHelper.getNetCore().registerSceneEnd(9, this);
        // These two observer keys and the command-9 scene-end listener registered just above are
        // removed in onDestroy with the same keys; notifications arrive in onNotify and scene
        // results in end().
        PongCore.Companion.getInstance().getNotificationCenter().addObserver("notifiLogOutOk", this);
        PongCore.Companion.getInstance().getNotificationCenter().addObserver("newAppVersionChanged", this);
    }

    /**
     * 初始化UI组件
     */
    private void initViews() {
        titleBar = findViewById(R.id.header);
        accountItem = findViewById(R.id.settings_account);
        clearCacheItem = findViewById(R.id.settings_clear_cache);
        feedbackItem = findViewById(R.id.settings_feedback);
        aboutItem = findViewById(R.id.settings_about);
        languageItem = findViewById(R.id.settings_language);
        scanItem = findViewById(R.id.setting_scan);
        // The scan row is hidden, but setupClickListeners still attaches its click handler.
        scanItem.setVisibility(View.GONE);
        networkSwitchItem = findViewById(R.id.settings_network_switch);

        // 初始化网络开关状态
        SharedPreferences prefs = AppContext.getContext().
                getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE);
        // Shows the saved value, or true when nothing has been saved yet.
        networkSwitchItem.setSwitchState(prefs.getBoolean(NETWORK_SWITCH, true));

        notificationsItem = findViewById(R.id.settings_notifications);
        musicSwitchItem = findViewById(R.id.settings_music_switch);
        musicSwitchItem.setNoSoundEffect();
        // Both audio switches show SettingsStore's value, and the toggle methods read the store
        // again on each click, so the store, not the view, decides the next state.
        musicSwitchItem.setSwitchState(SettingsStore.isSettingMusicSwitch());
        soundEffectSwitchItem = findViewById(R.id.settings_sound_effect_switch);
        soundEffectSwitchItem.setNoSoundEffect();
        soundEffectSwitchItem.setSwitchState(SettingsStore.isSettingSoundEffectSwitch());

        // 设置登出按钮背景
        logoutView = findViewById(R.id.settings_logout);
        logoutView.setBackground(AppStyleBackground.Factory.primaryStyle(24.0F));

        // 设置退出按钮背景
        exitButton = findViewById(R.id.settings_exit);
        exitButton.setBackground(AppStyleBackground.Factory.secondaryStyle(24.0F));

        blackListItem = findViewById(R.id.setting_black_list);
    }

    /**
     * 设置所有点击监听器
     */
    private void setupClickListeners() {
        // The title bar's left icon closes the screen.
        titleBar.setLeftIconFontClickListener(this::onBackClick);
        ReplaceMethodProcessor.onClick(accountItem, this::onAccountClick);
        ReplaceMethodProcessor.onClick(clearCacheItem, this::onClearCacheClick);
        ReplaceMethodProcessor.onClick(networkSwitchItem, this::onNetworkSwitchClick);
        // A click on the row and a click on the switch widget both call toggleMusicSetting. Only
        // the row click is timed with elapsedRealtime, and its duration in milliseconds is passed
        // to ClickReporter.
        ReplaceMethodProcessor.onClick(musicSwitchItem, v -> {
            long startTime = SystemClock.elapsedRealtime();
            toggleMusicSetting();
            ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
        });
        musicSwitchItem.setOnSwitchEventListener(new AYSwitchView.OnSwitchEventListener() {
            @Override
            public void onSwitchState(boolean on) {

            }

            @Override
            public boolean onSwitchClick(boolean clickOn) {
                toggleMusicSetting();
                // The switch is not flipped here; toggleMusicSetting sets the widget state itself
                // from the new stored value.
                return false;
            }
        });
        ReplaceMethodProcessor.onClick(soundEffectSwitchItem, v -> {
            long startTime = SystemClock.elapsedRealtime();
            toggleSoundEffectSetting();
            ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
        });
        soundEffectSwitchItem.setOnSwitchEventListener(new AYSwitchView.OnSwitchEventListener() {
            @Override
            public void onSwitchState(boolean on) {

            }

            @Override
            public boolean onSwitchClick(boolean clickOn) {
                toggleSoundEffectSetting();
                return false;
            }
        });
        ReplaceMethodProcessor.onClick(aboutItem, this::onAboutClick);
        ReplaceMethodProcessor.onClick(scanItem, this::onQRCodeClick);
        ReplaceMethodProcessor.onClick(feedbackItem, this::onFeedbackClick);
        ReplaceMethodProcessor.onClick(logoutView, this::onLogoutClick);
        ReplaceMethodProcessor.onClick(exitButton, this::onExitButtonClick);
        ReplaceMethodProcessor.onClick(languageItem, this::onLanguageClick);
        ReplaceMethodProcessor.onClick(blackListItem, this::onBlackListClick);
        ReplaceMethodProcessor.onClick(notificationsItem, this::onNotificationsClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
    }

    @SensorsDataInstrumented
    private void onAccountClick(View v) {
        ModuleServiceUtil.LoginService.accountModuleService.startAccountManagerActivity(this);
    }

    @SensorsDataInstrumented
    private void onClearCacheClick(View v) {
        // The static clearAllCache is the clean action, and it runs only when the dialog's
        // positive button calls clearCacheInBackground.
        showClearCacheDialog(clearCacheItem, StringUtilsKt.getLocalizedString(R.string.dialog_clean_cache_msg), new Runnable() {
            @Override
            public void run() {
                clearAllCache();
            }
        });
    }

    @SensorsDataInstrumented
    private void onNetworkSwitchClick(View v) {
        SharedPreferences prefs = AppContext.getContext().
                getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE);
        // Reads the current value (true by default) and writes its inverse with commit(), which
        // finishes writing before the switch is updated. For example, with no saved key it reads
        // true, stores false and shows the switch off.
        if (prefs.getBoolean(NETWORK_SWITCH, true)) {
            prefs.edit().putBoolean(NETWORK_SWITCH, false).commit();
            networkSwitchItem.setSwitchState(false);
        } else {
            prefs.edit().putBoolean(NETWORK_SWITCH, true).commit();
            networkSwitchItem.setSwitchState(true);
        }
    }

    /**
     * 切换音乐设置状态
     */
    private void toggleMusicSetting() {
        // Writes the new flag to SettingsStore first, then updates the switch, then tells
        // PcAudioManager. Turning music off pauses the background music and turning it on resumes
        // it. Any exception is caught and only logged, so steps that already ran stay in effect.
        try {
            if (SettingsStore.isSettingMusicSwitch()) {
                // 关闭音乐设置
                SettingsStore.setSettingMusicSwitch(false);
                musicSwitchItem.setSwitchState(false);
                Logz.tag("PCAudioManager").e("关闭音乐设置，暂停播放音乐");
                // 同时暂停当前播放的音乐
                PcAudioManager.INSTANCE.setMusicEnabled(false);
                PcAudioManager.INSTANCE.pauseBackgroundMusic();
            } else {
                // 打开音乐设置
                SettingsStore.setSettingMusicSwitch(true);
                musicSwitchItem.setSwitchState(true);
               Logz.tag("PCAudioManager").e("打开音乐设置，恢复播放音乐");
                // 恢复音乐播放
                PcAudioManager.INSTANCE.setMusicEnabled(true);
                PcAudioManager.INSTANCE.resumeBackgroundMusic();
            }
        } catch (Exception e) {
            Logz.tag("PCAudioManager").e("开关音乐异常：" + e.getMessage());
        }
    }

    /**
     * 切换音效设置状态
     */
    private void toggleSoundEffectSetting() {
        try {
            // Turning effects off also stops any effect that is playing. Turning them on only
            // enables effects again; nothing is replayed.
            if (SettingsStore.isSettingSoundEffectSwitch()) {
                // 关闭音效设置
                SettingsStore.setSettingSoundEffectSwitch(false);
                soundEffectSwitchItem.setSwitchState(false);
                Logz.tag("PCAudioManager").e("关闭音效设置，暂停播放音效");
                // 同时停止当前播放的音效
                PcAudioManager.INSTANCE.setSoundEffectEnabled(false);
                PcAudioManager.INSTANCE.stopSoundEffect();
            } else {
                // 打开音效设置
                SettingsStore.setSettingSoundEffectSwitch(true);
                soundEffectSwitchItem.setSwitchState(true);
                Logz.tag("PCAudioManager").e("打开音效设置");
                // 恢复音效播放
                PcAudioManager.INSTANCE.setSoundEffectEnabled(true);
            }
        } catch (Exception e) {
            Logz.tag("PCAudioManager").e("开关音效异常：" + e.getMessage());
        }
    }

    @SensorsDataInstrumented
    private void onQRCodeClick(View v) {
        startActivity(QRCodeActivity.intentFor(getBaseContext()));
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View v) {
        // isDoubleClick screens out repeated taps, so the two tracking events and the
        // customer-service launch happen once per accepted click.
        if (!CommonSystemUtils.isDoubleClick()) {
            CobubEventTracker.trackEventLabel("EVENT_SETTING_FEEDBACK", null, false);
            CobubEventTracker.trackEventLabel("EVENT_PUBLIC_SETTINGS_TO_FEEDBACK", null, false);
            ModuleServiceUtil.SettingService.settingModuleService.startCustomerService(getBaseContext());
        }
    }

    @SensorsDataInstrumented
    private void onAboutClick(View v) {
        startActivity(AboutActivity.intentFor(this));
    }

    @SensorsDataInstrumented
    private void onLogoutClick(View v) {
        if (!CommonSystemUtils.isDoubleClick()) {
            CobubEventTracker.trackEventLabel("EVENT_SETTING_LOGOUT", null, false);
            // Logout starts only from the dialog's positive action, which calls performLogout and
            // then requestLogout.
            showPosiNaviDialog(StringUtilsKt.getLocalizedString(R.string.dialog_general_title), StringUtilsKt.getLocalizedString(R.string.dialog_logout_msg),
                    () -> performLogout());
        }
    }

    @SensorsDataInstrumented
    private void onExitButtonClick(View v) {
        if (!CommonSystemUtils.isDoubleClick()) {
            // Exit also needs confirmation; the positive action calls exitApp.
            showPosiNaviDialog(
                    StringUtilsKt.getLocalizedString(R.string.dialog_general_title),
                    StringUtilsKt.getLocalizedString(R.string.dialog_exit_msg),
                    () -> exitApp());
        }
    }

    @SensorsDataInstrumented
    private void onNotificationsClick(View v) {
        startActivity(new Intent(this, NotificationManagerActivity.class));
    }

    @SensorsDataInstrumented
    private void onLanguageClick(View v) {
        startActivity(new Intent(this, LanguageActivity.class));
    }

    @SensorsDataInstrumented
    private void onBlackListClick(View v) {
        ModuleServiceUtil.UserService.userModuleService.startBlackListInfoActivity(this);
    }

    /**
     * Static because it runs on the worker thread started by clearCacheInBackground. It deletes
     * the four locations that loadCacheSize measures, cancels LZRushWeb's pending work, then
     * requests the global config again.
     */
    private static void clearAllCache() {
        PongCore pongCore = PongCore.Companion.getInstance();
        FileUtils.deleteRecursively(pongCore.getExternalDir());
        FileUtils.deleteRecursively(pongCore.getRootDir());
        FileUtils.deleteRecursively(pongCore.getDownloadCache());
        FileUtils.deleteRecursively(pongCore.getCachePath() + "onlineTmp/");
        LZRushWeb.getInstance().cancelAll();
        GlobalConfigManager.getInstance().requestGlobalConfig();
    }

    /**
     * Intent that other screens use to open this activity.
     */
    public static Intent intentFor(Context context) {
        return new IntentBuilder(context, SettingsActivity.class).build();
    }

    private void performLogout() {
        requestLogout();
    }

    private void exitApp() {
        // Marks the app inactive before the host app-manager service performs the exit.
        AppState.setActive(false);
        ModuleServiceUtil.HostService.lzAppMgrService.setAbsolutelyExit(this);
    }

    /**
     * Cancel callback for the logout progress dialog; a null scene does nothing.
     */
    private static void cancelNetScene(NetScene scene) {
        if (scene != null) {
            NetworkHelper.getNetCore().cancelScene(scene);
        }
    }

    /**
     * The clean action runs on a new thread, and completion is posted to
     * AppDebugFlags.mainHandler, so the dialog is dismissed and the row updated there. The
     * progress dialog opens right after the thread starts, with false passed as its cancellable
     * flag, so the user waits for the clean to finish. The row then shows "0.0KB" rather than
     * measuring the size again.
     */
    private void clearCacheInBackground(Runnable cleanAction, PersonalSettingItem clearCacheView) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                cleanAction.run();
                AppDebugFlags.mainHandler.post(() -> onCacheCleared(clearCacheView));
            }

            private void onCacheCleared(PersonalSettingItem clearCacheView) {
                dismissProgressDialog();
                // The row is reset to a fixed text instead of being measured again.
                clearCacheView.setContent("0.0KB");
            }
        };
        thread.start();
        showProgressDialog(StringUtilsKt.getLocalizedString(R.string.settings_clean_cache_in_progress), false, null);
    }

    private void loadCacheSize() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Total in bytes across the four directories plus the web cache. For example, 300
                // + 200 + 0 + 500 for the directories and 24 for the web cache gives 1024, which
                // is then formatted for display.
                long totalSize = 0;

                PongCore pongCore = PongCore.Companion.getInstance();
                totalSize += FileUtils.getDirSize(pongCore.getCachePath() + "onlineTmp/");
                totalSize += FileUtils.getDirSize(pongCore.getDownloadCache());
                totalSize += (FileUtils.getDirSize(pongCore.getExternalDir()) + FileUtils.getDirSize(pongCore.getRootDir()));
                totalSize += LZRushWeb.getInstance().getCacheSize(SettingsActivity.this);

                Message msg = new Message();
                msg.what = MSG_CACHE_SIZE_LOADED;
                msg.obj = FileSizeUtil.INSTANCE.formatFileSize(totalSize);
                // Copies the field into a local so the null check and the send use the same
                // reference; onDestroy may set the field to null while this thread runs.
                Handler handler = cacheSizeHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        thread.start();
    }

    private void requestLogout() {
        // The scene's result comes back through end(), because onCreate registered this activity
        // for command id 9.
        NetScene netScene = ModuleServiceUtil.LoginService.loginModuleService.getLogoutScene();
        NetworkHelper.getNetCore().startScene(netScene);
        // The dialog is cancellable, and cancelling it cancels this exact scene.
        showProgressDialog("", true, () -> cancelNetScene(netScene));
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        // The dialog is dismissed for every scene delivered here, before the command id is
        // checked; errType, errCode and errMsg are not read.
        dismissProgressDialog();
        SessionDBHelper sessionDBHelper = PongCore.Companion.getInstance().getStorage().getSessionDbHelper();

        if (scene.getCmdId() == 9) {
            // Calls the host's loginOut only if the session still reports a logged-in user and the
            // host service is present; otherwise nothing more happens.
            if (sessionDBHelper.isLoggedIn()) {
                IHostModuleService hostModuleService = ModuleServiceUtil.HostService.hostModuleService;
                if (hostModuleService != null) {
                    hostModuleService.loginOut(this, "");
                }
            }
        }
    }

    public void showClearCacheDialog(final PersonalSettingItem clearCacheView, String message, final Runnable cleanAction) {
        showPosiNaviDialog(
                StringUtilsKt.getLocalizedString(R.string.settings_clean_cache),
                message,
                () -> clearCacheInBackground(cleanAction, clearCacheView)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when the result is RESULT_OK and the request code is 4097 or
        // 4098; any other result leaves it open.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == 4098
                || requestCode == 4097)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate, using the same id and keys.
        NetworkHelper.getNetCore().unregisterSceneEnd(9, this);
        PongCore.Companion.getInstance().getNotificationCenter().removeObserver("notifiLogOutOk", this);
        PongCore.Companion.getInstance().getNotificationCenter().removeObserver("newAppVersionChanged", this);
        // Drops queued messages and nulls the handler, so a size that loadCacheSize finishes later
        // is not delivered to this screen.
        if (cacheSizeHandler != null) {
            cacheSizeHandler.removeMessages(MSG_CACHE_SIZE_LOADED);
            cacheSizeHandler.removeMessages(MSG_CLEAR_CACHE_DONE);
            cacheSizeHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNotify(String key, Object obj) {
        // A logout-success notification closes the screen unless it is already finishing. The
        // new-version key is subscribed to but takes no action.
        if ("notifiLogOutOk".equals(key)) {
            if (!isFinishing()) {
                finish();
            }
        } else if ("newAppVersionChanged".equals(key)) {
        }
    }

    @Override
    protected void onRestart() {
        // Measures the cache again on each restart so the row reflects files changed while the
        // screen was stopped; this runs before super.onRestart.
        loadCacheSize();
        super.onRestart();
    }

    @Override
    public Context getObserverContext() {
        // The activity itself serves as the observer's context.
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back press is reported after the default handling has run.
        ClickReporter.reportBackPressed();
    }
}
