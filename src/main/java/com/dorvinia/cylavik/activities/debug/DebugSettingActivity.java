/*
 * Builds a debug screen whose rows switch server environments, upload targets, web-view options
 * and custom addresses, and open other test pages. Butter Knife binds the rows in onCreate,
 * initView wires the switches that are set up once, and onResume calls refreshSettings to redraw
 * the labels and set up the remaining switches from current state. Most values are read from and
 * written to SettingsStore, AppManager or AppConfig rather than kept in the activity. Some values
 * are entered through small dialogs that save them directly. The row labels show those values only
 * after the next refreshSettings.
 */
package com.dorvinia.cylavik.activities.debug;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.common.base.views.dialogs.PongCommonDialog;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.common.base.views.widget.MyGeneralItemView;
import com.dorvinia.cylavik.common.base.views.widget.SettingsButton;
import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv;
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils;
import com.dorvinia.cylavik.commonbusiness.webview.WebViewRemoteConfigApplier;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.webview.cache.LZRushWeb;
import com.dorvinia.cylavik.sdk.webview.jswebview.WebViewConfig2;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.util.EnvSwitchHelper;
import com.dorvinia.cylavik.web.qrcode.view.activity.QRCodeActivity;
import com.dorvinia.cylavik.web.web.view.activity.WebTestActivity;

import app.clickreport.ClickReporter;
import app.settings.SettingsStore;

import io.reactivex.Observable;

import java.util.Arrays;

/**
 * 隐藏设置 测试入口
 */
public class DebugSettingActivity extends BaseActivity {
    /**
     * Butter Knife fills these fields in onCreate; they are null until ButterKnife.bind runs, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.debug_switch_environment_item)
    MyGeneralItemView mSwitchEnvironmentView;
    @BindView(R.id.debug_switch_docker_item)
    MyGeneralItemView mSwitchDockerView;
    @BindView(R.id.debug_switch_upload_environment_item)
    MyGeneralItemView mSwitchUploadView;
    @BindView(R.id.debug_switch_abtest_item)
    MyGeneralItemView debugSwitchAbtestItem;
    @BindView(R.id.debug_setting_header)
    Header mHeader;
    @BindView(R.id.debug_apm_page)
    MyGeneralItemView mApmTestView;
    @BindView(R.id.go_svga_debug_page)
    MyGeneralItemView mSvgaDebugItem;
    @BindView(R.id.debug_device_id)
    MyGeneralItemView mDeviceItem;
    @BindView(R.id.debug_activity_coverage_view)
    TextView mActivityCoverageView;
    @BindView(R.id.debug_app_info)
    TextView mAppInfoTextView;
    @BindView(R.id.debug_web_item)
    MyGeneralItemView mWebTestView;
    @BindView(R.id.debug_environment_analysis_item)
    MyGeneralItemView mEnvironmentAnalysisView;
    @BindView(R.id.debug_ludo_game_ip_item)
    MyGeneralItemView mDebugLudoUrlView;
    @BindView(R.id.debug_https_url_item)
    EditText editText;
    @BindView(R.id.debug_rush_web_option)
    MyGeneralItemView rushWebOption;
    @BindView(R.id.debug_page_item)
    MyGeneralItemView mPageView;

    /**
     * Unlike the bound views, the SettingsButton fields are looked up with
     * SettingsButton.findFromActivity, in initView or refreshSettings.
     */
    SettingsButton
            jsBridgeSwitch;

    SettingsButton forceRemoteSwitch;
    SettingsButton closeIdAuthSwitch;
    SettingsButton fpsSwitch;
    /**
     * Set up in initAbTestSwitch, which runs from refreshSettings on each resume, so this field is
     * replaced every time the screen comes back.
     */
    SettingsButton abTestSwitch;
    SettingsButton rocketSwitch;
    private final String checkJsUrlKey = "CHECK_JS_URL";
    /**
     * Public and mutable; its value is copied into the bound editText once in initView, so later
     * changes to the field do not reach the view.
     */
    public String url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529574691&di=a90a43cbdbbaa960376cacae6352e926&imgtype=jpg&er=1&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F5%2F4fcec8749c93a.jpg";
    /**
     * Holds only the dialog most recently created by showMutilAlertDialog, so its OK and cancel
     * buttons can dismiss it; cleared in onDestroy.
     */
    private AlertDialog multiChoiceDialog;

    /**
     * Runs once from onCreate after binding. It sets up the switches that need no refresh on
     * resume, the device ID row and the links to the animation and APM test pages.
     */
    private void initView() {
        editText.setText(url);

        mHeader.setLeftButtonOnClickListener(v -> finish());
        forceRemoteSwitch = SettingsButton.findFromActivity(this, R.id.debug_h5_force_remote_item, SettingsButton.SettingsBtnType.NORMAL_SWITCH);
        forceRemoteSwitch.setButtonTitle(R.string.debug_h5_force_remote);
        // The initial style follows the stored value, and each click flips the value stored at
        // that moment and styles the switch the same way.
        var forceRemote = SettingsStore.isForceH5Remote();
        forceRemoteSwitch.setSwitchStyles(!forceRemote);
        ReplaceMethodProcessor.onClick(forceRemoteSwitch, v -> {
            var newValue = !SettingsStore.isForceH5Remote();
            forceRemoteSwitch.setSwitchStyles(!newValue);
            SettingsStore.setForceH5Remote(newValue);
        });

        // The stored check flag is copied into the global AppConfig.jsCheckEnabled at startup.
        // After that, clicks toggle the global flag and persist it, rather than re-reading the
        // store.
        jsBridgeSwitch = SettingsButton.findFromActivity(this, R.id.debug_js_bridge_item, SettingsButton.SettingsBtnType.NORMAL_SWITCH);
        jsBridgeSwitch.setButtonTitle(R.string.debug_setting_js_bridge);
        var checkJsUrl = SettingsStore.isCheckJsUrl();
        AppConfig.jsCheckEnabled = checkJsUrl;
        // As with the force-remote switch, the style argument is the inverse of the enabled state:
        // true styles the switch as off.
        jsBridgeSwitch.setSwitchStyles(!checkJsUrl);
        ReplaceMethodProcessor.onClick(jsBridgeSwitch, v -> {
            if (AppConfig.jsCheckEnabled) {
                jsBridgeSwitch.setSwitchStyles(true);
                AppConfig.jsCheckEnabled = false;
                ToastUtils2.showLongToast(this, "js uncheck");
            } else {
                jsBridgeSwitch.setSwitchStyles(false);
                AppConfig.jsCheckEnabled = true;
                ToastUtils2.showLongToast(this, "js check");
            }
            // Persisting after either branch keeps the stored value equal to the global flag, so
            // the next initView reads back what was last chosen.
            SettingsStore.setCheckJsUrl(AppConfig.jsCheckEnabled);
        });
        mDeviceItem.setRightText(DeviceUtils.getDeviceId(), R.dimen.general_font_size_14,
                R.color.color_fe5353);
        // Logs only when a session exists; without one the click does nothing.
        ReplaceMethodProcessor.onClick(mDeviceItem, v -> {
            if (SessionStorage.getInstance().hasSession()) {
                Log.d("ums", "用户ID：" + SessionStorage.getInstance().getUserId());
                Log.d("ums", "设备ID：" + DeviceUtils.getDeviceId());
            }
        });
        ReplaceMethodProcessor.onClick(mSvgaDebugItem, v -> startActivity(AnimTestActivity.Companion.intentFor(this)));
        ReplaceMethodProcessor.onClick(mApmTestView, v -> startActivity(ApmTestActivity.Companion.intentFor(this)));
    }

    /**
     * Builds the Intent other screens use to open this activity.
     */
    public static Intent intentFor(Context context) {
        return new IntentBuilder(context, DebugSettingActivity.class).build();
    }

    /**
     * One handler serves all the listed row IDs; each branch starts an activity, opens a dialog or
     * opens an external page.
     */
    @OnClick({R.id.debug_qr_code, R.id.debug_go_to_scan, R.id.debug_switch_environment_item, R.id.debug_switch_docker_item, R.id.debug_switch_upload_environment_item, R.id.debug_switch_abtest_item, R.id.debug_short_ip_item, R.id.debug_flutter, R.id.debug_web_item, R.id.debug_environment_analysis_item, R.id.debug_ludo_game_ip_item, R.id.debug_rush_web_option})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.debug_environment_analysis_item:
                // The environment-analysis and docker rows both start a generic VIEW intent, so
                // the system picks a browser or other handler for the page.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse("http://devops.example/dns/");
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.debug_switch_docker_item:
                // Reuses the intent and uri variables declared in the first case, which is allowed
                // because all cases share one switch scope.
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                uri = Uri.parse("http://lrdp.example/lrdp/statics/sprint/index.html#/sprint/bindip");
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.debug_switch_environment_item:
                EnvSwitchHelper.showServerDialog(this);
                break;
            case R.id.debug_switch_upload_environment_item:
                showUploadServerList(this);
                break;
            case R.id.debug_switch_abtest_item:
                showABTestList(this);
                break;
            case R.id.debug_short_ip_item:
                showShortIpDialog(this);
                break;
            case R.id.debug_ludo_game_ip_item:
                showLudoUrlDialog(this);
                break;
            case R.id.debug_go_to_scan:
                startActivity(QRCodeActivity.intentFor(this));
                break;
            case R.id.debug_flutter:
                ModuleServiceUtil.FlutterModuleService.flutterModuleService.startMainFlutterPage("");
                break;
            case R.id.debug_web_item:
                startActivity(WebTestActivity.intentFor(this));
                break;

            case R.id.debug_rush_web_option:
                showRushWebViewOption();
                break;

        }
    }

    /**
     * The order matters: the content layout must be inflated before ButterKnife.bind can find the
     * views, and initView needs the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_debug_setting, false);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the last multi-choice dialog when the activity is destroyed.
        multiChoiceDialog = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen returns, so the labels pick up values
        // changed on other screens or in this screen's dialogs.
        refreshSettings();
    }

    public void showABTestList(BaseActivity context) {
        new DialogController(context, CommonDialog.createChoiceDialog(context,
                "选择ABTest用户",
                new String[]{StringUtilsKt.getLocalizedString(R.string.a_test),
                        StringUtilsKt.getLocalizedString(R.string.b_test)},
                (dialog, which) -> {
                })).show();
    }

    /**
     * Shows a five-item choice dialog; the chosen index is turned into a numeric type in
     * AppManager.uploadServiceType and the row label is redrawn at once.
     */
    public void showUploadServerList(BaseActivity context) {
        new DialogController(context, CommonDialog.createChoiceDialog(context,
                "选择上传平台",
                new String[]{StringUtilsKt.getLocalizedString(R.string.upload_service_all_callback),
                        StringUtilsKt.getLocalizedString(R.string.upload_service_all),
                        StringUtilsKt.getLocalizedString(R.string.upload_service_qiniu),
                        StringUtilsKt.getLocalizedString(R.string.upload_service_lizhi),
                        StringUtilsKt.getLocalizedString(R.string.upload_service_null)},
                (dialog, which) -> {
                    // The index follows the order of the labels above: 0 -> 4, 1 -> 7, 2 -> 2, 3
                    // -> 1, 4 -> 0. An index outside 0–4 leaves the type unchanged, but the label
                    // is still refreshed.
                    switch (which) {
                        case 0:
                            AppManager.uploadServiceType = 4L;
                            break;
                        case 1:
                            AppManager.uploadServiceType = 7L;
                            break;
                        case 2:
                            AppManager.uploadServiceType = 2L;
                            break;
                        case 3:
                            AppManager.uploadServiceType = 1L;
                            break;
                        case 4:
                            AppManager.uploadServiceType = 0L;
                            break;
                        default:
                            break;
                    }
                    // Refreshing here rather than waiting for onResume matters because the choice
                    // dialog does not pause the activity.
                    updateUploadServerText();
                })).show();
    }

    public static void stopFPSStat() {
    }

    /**
     * Returns an Observable that builds and shows a three-item multi-choice dialog on
     * subscription, so the caller must subscribe on the main thread. Each check writes
     * status[which] in place, so status needs one slot per option, and the caller reads the
     * choices from its own array. OK emits true and cancel emits false, each followed by
     * completion.
     */
    public Observable<Boolean> showMutilAlertDialog(boolean... status) {
        String[] netType = {"tcpAppDns", "httpAppDns", "httpBakAppDns"};
        // The builder is made when the method is called, but items, buttons and the dialog are set
        // up inside create, so each subscription replaces multiChoiceDialog with a new dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.debug_setting_open_app_dns);
        return Observable.create(emitter -> {
            builder.setMultiChoiceItems(netType, status, (dialog, which, isChecked) -> status[which] = isChecked);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // Dismisses through the field, which at that point refers to the dialog this
                // subscription just created.
                multiChoiceDialog.dismiss();
                emitter.onNext(true);
                emitter.onComplete();
            });
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                multiChoiceDialog.dismiss();
                emitter.onNext(false);
                emitter.onComplete();
            });
            multiChoiceDialog = builder.create();
            multiChoiceDialog.show();
        });
    }


    private void initCloseIdAuthSwitch() {
        closeIdAuthSwitch = SettingsButton.findFromActivity(this, R.id.debug_close_id_auth, SettingsButton.SettingsBtnType.NORMAL_SWITCH);
    }


    private void initFpsSwitch() {
        fpsSwitch = SettingsButton.findFromActivity(this, R.id.debug_switch_fps, SettingsButton.SettingsBtnType.NORMAL_SWITCH);
        fpsSwitch.setButtonTitle(R.string.debug_setting_open_fps);
        ReplaceMethodProcessor.onClick(fpsSwitch, v -> {
        });
    }

    /**
     * Finds the switch, draws it from AppManager.abTestEnabled, and on click flips that flag and
     * redraws.
     */
    private void initAbTestSwitch() {
        abTestSwitch = SettingsButton.findFromActivity(this, R.id.debug_switch_abtest, SettingsButton.SettingsBtnType.NORMAL_SWITCH);
        abTestSwitch.setButtonTitle(R.string.debug_setting_open_abtest);
        updateAbTestSwitch();
        ReplaceMethodProcessor.onClick(abTestSwitch, v -> {
            AppManager.abTestEnabled = !AppManager.abTestEnabled;
            updateAbTestSwitch();
        });
    }

    /**
     * Each click stores a value derived from the switch's current style, then redraws the style
     * from the stored value, so the view follows the store.
     */
    private void initRocketSwitch() {
        rocketSwitch = SettingsButton.findFromActivity(this, R.id.debug_live_rocket, SettingsButton.SettingsBtnType.NORMAL_SWITCH);
        rocketSwitch.setButtonTitle(R.string.debug_setting_rocket);
        updateRocketSwitch();
        ReplaceMethodProcessor.onClick(rocketSwitch, v -> {
            SettingsStore.setKeyOpenRocket(!rocketSwitch.isSwitchOff());
            updateRocketSwitch();
        });
    }

    private void updateRocketSwitch() {
        rocketSwitch.setSwitchStyles(SettingsStore.isKeyOpenRocket());
    }

    /**
     * Besides styling the switch, this hides the AB-test choice row when the flag is off, so that
     * row can only be opened while AB testing is enabled.
     */
    private void updateAbTestSwitch() {
        abTestSwitch.setSwitchStyles(AppManager.abTestEnabled);
        if (AppManager.abTestEnabled) {
            debugSwitchAbtestItem.setVisibility(View.VISIBLE);
        } else {
            debugSwitchAbtestItem.setVisibility(View.GONE);
        }
    }

    // Upload service types: 0 none, 1 lizhi, 2 qiniu, 7 all, 4 all with callback
    private void updateUploadServerText() {
        // A type outside the five listed values matches no branch and leaves the previous label in
        // place.
        long uploadServiceType = AppManager.uploadServiceType;
        if (uploadServiceType == 0L) {
            mSwitchUploadView.setRightText(StringUtilsKt.getLocalizedString(R.string.upload_service_null),
                    R.dimen.general_font_size_14,
                    R.color.color_fe5353);
        } else if (uploadServiceType == 1L) {
            mSwitchUploadView.setRightText(StringUtilsKt.getLocalizedString(R.string.upload_service_lizhi),
                    R.dimen.general_font_size_14,
                    R.color.color_fe5353);
        } else if (uploadServiceType == 2L) {
            mSwitchUploadView.setRightText(StringUtilsKt.getLocalizedString(R.string.upload_service_qiniu),
                    R.dimen.general_font_size_14,
                    R.color.color_fe5353);
        } else if (uploadServiceType == 7L) {
            mSwitchUploadView.setRightText(StringUtilsKt.getLocalizedString(R.string.upload_service_all),
                    R.dimen.general_font_size_14,
                    R.color.color_fe5353);
        } else if (uploadServiceType == 4L) {
            mSwitchUploadView.setRightText(StringUtilsKt.getLocalizedString(R.string.upload_service_all_callback),
                    R.dimen.general_font_size_14,
                    R.color.color_fe5353);
        }
    }

    /**
     * The null check covers calls made before binding or without the row in the layout.
     */
    private void updateEnvironmentText() {
        if (mSwitchEnvironmentView == null) return;

        String serverStr = ServerEnvUtils.getServer();
        // A server string containing a colon is shown verbatim. Any other value is treated as the
        // name of a ServerEnv constant, and only PROD, PREALPHA and TOWERENV get a label.
        if (StringUtils.isEmpty(serverStr) == false && serverStr.contains(":")) {
            mSwitchEnvironmentView.setRightText(serverStr, R.dimen.general_font_size_14, R.color.color_fe5353);
            return;
        }
        // Enum.valueOf needs the exact constant name; a string that matches no constant makes it
        // throw IllegalArgumentException.
        ServerEnv serverEnv = ServerEnv.valueOf(serverStr);
        switch (serverEnv) {
            case PROD:
                mSwitchEnvironmentView.setRightText(StringUtilsKt.getLocalizedString(R.string.service_product), R.dimen.general_font_size_14, R.color.color_fe5353);
                break;
            case PREALPHA:
                mSwitchEnvironmentView.setRightText(StringUtilsKt.getLocalizedString(R.string.service_pre), R.dimen.general_font_size_14, R.color.color_fe5353);
                break;
            case TOWERENV:
                mSwitchEnvironmentView.setRightText("灯塔", R.dimen.general_font_size_14, R.color.color_fe5353);
                break;
            // Any other environment leaves the row's right text as it was.
            default:
        }
    }

    /**
     * Called from onResume. The labels are redrawn, and the close-ID, FPS, AB-test and rocket
     * switches are looked up again, with their click handlers registered through
     * ReplaceMethodProcessor.onClick each time.
     */
    private void refreshSettings() {
        updateEnvironmentText();
        updateUploadServerText();
        initCloseIdAuthSwitch();
        initFpsSwitch();
        initAbTestSwitch();
        initRocketSwitch();
        mDebugLudoUrlView.setRightText(SettingsStore.getDebugLudoGameUrl(), R.dimen.general_font_size_14, R.color.color_fe5353);
    }

    /**
     * Opens a text dialog pre-filled with the current server from ServerEnvUtils. OK saves the
     * text exactly as typed, with no check, through SettingsStore.setRequestServiceIp.
     */
    private static void showShortIpDialog(BaseActivity context) {
        // This and the Ludo dialog share the dialog_change_program_name layout and its title,
        // input and button IDs; only the title, initial text and the setter called on OK differ.
        Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.dialog_change_program_name);
        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(StringUtilsKt.getLocalizedString(R.string.ip_custom_title));
        EditText dialogName = dialog.findViewById(R.id.dialog_program_name);
        String serverStr = ServerEnvUtils.getServer();
        dialogName.setText(serverStr);
        TextView okButton = dialog.findViewById(R.id.dialog_ok);
        TextView cancelButton = dialog.findViewById(R.id.dialog_cancel);
        ReplaceMethodProcessor.onClick(okButton, v -> {
            SettingsStore.setRequestServiceIp(dialogName.getText().toString());
            dialog.dismiss();
        });
        ReplaceMethodProcessor.onClick(cancelButton, v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Edits the debug Ludo game URL in SettingsStore. The Ludo row shows the new value only after
     * refreshSettings runs on the next resume, because a Dialog does not pause the activity.
     */
    private static void showLudoUrlDialog(BaseActivity context) {
        Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.dialog_change_program_name);
        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText("请输入debug的ludo游戏url");
        EditText dialogName = dialog.findViewById(R.id.dialog_program_name);
        // Sets an opaque white ARGB text color explicitly on the shared input field, unlike the
        // short-IP dialog.
        dialogName.setTextColor(0xFFFFFFFF);
        dialogName.setText(SettingsStore.getDebugLudoGameUrl());
        TextView okButton = dialog.findViewById(R.id.dialog_ok);
        TextView cancelButton = dialog.findViewById(R.id.dialog_cancel);
        ReplaceMethodProcessor.onClick(okButton, v -> {
            SettingsStore.setDebugLudoGameUrl(dialogName.getText().toString());
            dialog.dismiss();
        });
        ReplaceMethodProcessor.onClick(cancelButton, v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reported after super.onBackPressed, which has already begun finishing the activity.
        ClickReporter.reportBackPressed();
    }

    /**
     * Reads the remote-config, cache and JS-bridge states once, when the dialog is built. The
     * first three labels show the action that would flip each state, and the click handler writes
     * the negation of the captured value. Reopening the dialog is needed to see a changed state.
     */
    public void showRushWebViewOption() {
        boolean isCacheOpen = LZRushWeb.getInstance().isCacheEnabled();
        boolean isCheckJs = WebViewConfig2.INSTANCE.isEnabled();
        boolean isEnableRemoteConfig = SettingsStore.isEnableRemoteConfig();
        new DialogController(this, new PongCommonDialog.ListDialogBuilder(this).setTitle(StringUtilsKt.getLocalizedString(R.string.debug_setting_rush_web)).setItems(
            Arrays.asList(
                    new PongCommonDialog.ListItem(isEnableRemoteConfig ? "切换调试配置" : "切换下发配置", true),
                    new PongCommonDialog.ListItem(isCacheOpen ? "禁用缓存" : "开启缓存", true),
                    new PongCommonDialog.ListItem(isCheckJs ? "切换到旧版JSBridge" : "切换到新版JSBridge", true),
                    new PongCommonDialog.ListItem("清除缓存", true),
                    new PongCommonDialog.ListItem("请求数据", true)
            )
        ).setOnItemClickListener((dialog, which) -> {
            // Indexes follow the list order above. For 0–2 the new setting is written first and
            // WebViewRemoteConfigApplier.applyConfig runs after, so it sees the new value. 3 and 4
            // act on LZRushWeb directly without applying config.
            switch (which) {
                case 0:
                    SettingsStore.setEnableRemoteConfig(!isEnableRemoteConfig);
                    WebViewRemoteConfigApplier.INSTANCE.applyConfig();
                    break;
                case 1:
                    SettingsStore.setEnableCache(!isCacheOpen);
                    WebViewRemoteConfigApplier.INSTANCE.applyConfig();
                    break;
                case 2:
                    SettingsStore.setEnableJsBridge(!isCheckJs);
                    WebViewRemoteConfigApplier.INSTANCE.applyConfig();
                    break;
                case 3:
                    LZRushWeb.getInstance().cancelAll();
                    break;
                case 4:
                    LZRushWeb.getInstance().preload();
                    break;

            }
            // The dialog is dismissed after any item, including an index that matches no case.
            dialog.dismiss();
        }).create()).show();
    }
}
