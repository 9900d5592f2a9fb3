/*
 * Screen for phone sign-in, or for binding a phone to another platform account. The mode depends
 * on whether the launching intent carries "bindPlatformInfo". Phone number and code are checked
 * locally before anything reaches the presenter. In login mode the presenter sends the code or
 * logs in directly. In binding mode it first checks whether the account exists, then verifies the
 * code. The presenter reports back through the View callbacks (countdown, send availability,
 * verify and account-check results). A successful verify opens bind registration, whose OK result
 * this screen passes back to its own caller.
 */
package com.dorvinia.lizhi.lzauthorize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import app.clickreport.ClickReporter;
import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;
import com.dorvinia.lizhi.lzauthorize.contract.PhoneIdentityContract;
import com.dorvinia.lizhi.lzauthorize.presenter.PhoneIdentityPresenter;
import com.dorvinia.lizhi.lzauthorize.utils.AuthNavigator;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator;

/**
 * 手机号登录/绑定UI界面
 */
public class PhoneIdentificationActivity extends Activity implements PhoneIdentityContract.View, TextWatcher {
    /**
     * phoneCodeView  国家码
     * phoneNumberEdit 手机号码
     * identifyCodeEdit 验证码
     * sendCodeView 获取验证码
     * loginButton 登录/绑定
     * lizhiAgreementView 荔枝用户协议
     * policyPrivacyView 荔枝用户隐私协议
     * titleView 标题
     * hintView 效益提示
     * permissionTipsView 权限提醒
     * publicPermissionView 公共权限提示
     */
    private TextView phoneCodeView;
    private EditText phoneNumberEdit;
    private EditText identifyCodeEdit;
    private TextView sendCodeView;
    private Button loginButton;

    private TextView lizhiAgreementView;
    private TextView policyPrivacyView;
    private TextView titleView;
    private TextView hintView;
    private TextView permissionTipsView;
    private TextView publicPermissionView;
    /**
     * language and networkType are read only in binding mode; in login mode they keep null and 0.
     */
    private String language;
    private PhoneIdentityContract.Presenter presenter;
    private int networkType;
    private BindPlatformInfo bindPlatformInfo;
    private final int sceneType = 1;
    /**
     * Set by handleIntent and read by sendIdentifyCode and login to pick the presenter call.
     */
    private boolean isBinding = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.component_oauth_activity_phone_identity);
        // initViews must run before handleIntent, which writes to titleView, hintView and
        // loginButton; reversing them would hit null views.
        initViews();
        handleIntent(getIntent());
        // onDestroy calls presenter unconditionally, so it depends on this assignment having
        // happened.
        presenter = new PhoneIdentityPresenter(this, this);
        presenter.onCreate();
    }

    private void initViews() {
        phoneCodeView = findViewById(R.id.txv_phone_code);
        phoneNumberEdit = findViewById(R.id.edit_phone);
        identifyCodeEdit = findViewById(R.id.edit_identify_code);
        sendCodeView = findViewById(R.id.btn_send);
        loginButton = findViewById(R.id.btn_login);
        lizhiAgreementView = findViewById(R.id.txv_lizhi_agreement);
        policyPrivacyView = findViewById(R.id.txv_policy_privacy);
        titleView = findViewById(R.id.txv_title);
        hintView = findViewById(R.id.txv_hint);
        permissionTipsView = findViewById(R.id.txv_tips_permission);
        publicPermissionView = findViewById(R.id.txv_perm_public);
        lizhiAgreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        lizhiAgreementView.getPaint().setAntiAlias(true);//抗锯齿

        policyPrivacyView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        policyPrivacyView.getPaint().setAntiAlias(true);//抗锯齿

        // Both fields share one watcher, so afterTextChanged always recomputes the button state
        // from both values together.
        phoneNumberEdit.addTextChangedListener(this);
        identifyCodeEdit.addTextChangedListener(this);
    }


    /**
     * 处理Intent  用于判断是登录还是绑定
     *
     * @param intent
     *
     */
    private void handleIntent(Intent intent) {
        bindPlatformInfo = intent.getParcelableExtra("bindPlatformInfo");
        // No bind info means login mode: the layout's default title, hints and button text are
        // kept.
        if (bindPlatformInfo == null) {
            return;
        }
        isBinding = true;
        // A missing "network" extra yields -1.
        networkType = intent.getIntExtra("network", -1);
        language = intent.getStringExtra("lang");
        titleView.setText(R.string.component_oauth_phone_bind);
        hintView.setVisibility(View.GONE);
        permissionTipsView.setVisibility(View.GONE);
        publicPermissionView.setVisibility(View.GONE);
        loginButton.setText(R.string.component_oauth_lzoauth_author_and_bind);
    }

    @Override
    public void setPresenter(PhoneIdentityContract.Presenter presenter) {

    }

    @Override
    public String getPhoneCode() {
        // All three getters trim, so input made only of spaces counts as empty in the checks
        // below.
        return phoneCodeView.getText().toString().trim();
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumberEdit.getText().toString().trim();
    }

    @Override
    public String getIdentityCode() {
        return identifyCodeEdit.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * 发送验证码  如果是绑定状态会检测该手机账号是否存在
     *
     * @param view
     *
     */
    public void sendIdentifyCode(View view) {
        if (TextUtils.isEmpty(getPhoneNumber())) {
            phoneNumberEdit.setError(getString(R.string.component_oauth_tips_phone_nonnull));
        } else if (!PhoneNumberValidator.isPhoneNumber(getPhoneCode()+"-"+getPhoneNumber())) {
            phoneNumberEdit.setError(getString(R.string.component_oauth_err_msg_invalid_phone));
        } else {
            if (isBinding) {
                // Binding sends the number through formatPhone rather than the dashed form used
                // for validation.
                presenter.checkAccountExistAndSend(language, PhoneNumberValidator.formatPhone(getPhoneCode(), getPhoneNumber()));
            } else {
                presenter.sendIdentityCode();
            }
            identifyCodeEdit.requestFocus();
            // Disabled and greyed right away to block repeat taps. showSendBtnAvailable restores
            // both. The account-check callbacks re-enable the button only.
            sendCodeView.setEnabled(false);
            sendCodeView.setTextColor(getResources().getColor(R.color.color_000000_30));
        }
    }

    /**
     * 登录逻辑 如果是绑定账号只验证验证码
     *
     * @param view
     */
    public void login(View view) {
        if (TextUtils.isEmpty(getPhoneNumber())) {
            phoneNumberEdit.setError(getString(R.string.component_oauth_tips_phone_nonnull));
        } else if (!PhoneNumberValidator.isPhoneNumber(getPhoneCode() + "-" + getPhoneNumber())) {
            phoneNumberEdit.setError(getString(R.string.component_oauth_err_msg_invalid_phone));
        } else if (TextUtils.isEmpty(getIdentityCode())) {
            identifyCodeEdit.setError(getString(R.string.component_oauth_tips_identity_code_nonnull));
        } else {
            if (isBinding) {
                // On success the presenter calls onVerifyCodeSuccess, which moves on to bind
                // registration.
                presenter.verifyPhoneCode(language
                        , PhoneNumberValidator.formatPhone(getPhoneCode(), getPhoneNumber())
                        , getIdentityCode());
            } else {
                presenter.login();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 183 matches the request code passed in onVerifyCodeSuccess, so a successful bind
        // registration is passed straight to this screen's caller. 1 matches selectPhoneCode.
        // Cancelled results of either are ignored.
        if (requestCode == 183 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            phoneCodeView.setText(data.getStringExtra("country_code"));
        }
    }

    /**
     * 返回上一界面
     *
     * @param view
     *
     */
    public void back(View view) {
        finish();
    }

    /**
     * 绑定界面使用 验证手机号
     *
     * @param phone 手机号
     * @param code  验证码
     */
    @Override
    public void onVerifyCodeSuccess(String phone, String code) {
        // Opened for result with code 183, handled in onActivityResult.
        AuthNavigator.startRegisterUserWithBind(this, phone, code, language, networkType, bindPlatformInfo, 183);
    }

    /**
     * 绑定界面直接写出提示
     *
     * @param toast
     */
    @Override
    public void onVerifyCodeFail(String toast) {
        // An empty message shows nothing.
        if (!toast.isEmpty()) {
            LoadingHelper.showToast(toast);
        }
    }

    /**
     * 当前账号已经存在
     */
    @Override
    public void onCheckAccountExist() {
        LoadingHelper.showToast(getString(R.string.component_oauth_tips_account_exist));
        // Re-enabled so another number can be tried; its colour is not changed here.
        sendCodeView.setEnabled(true);
    }

    /**
     * 检测账号是否存在失败
     *
     * @param toast
     */
    @Override
    public void onCheckAccountExistFail(String toast) {
        if (!toast.isEmpty()) {
            LoadingHelper.showToast(toast);
        } else {
            // Falls back to a fixed message when the presenter gives no text.
            LoadingHelper.showToast(getString(R.string.component_oauth_tips_account_exist_fail));
        }
        sendCodeView.setEnabled(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //按钮控制
        loginButton.setEnabled(!TextUtils.isEmpty(getIdentityCode()) && !TextUtils.isEmpty(getPhoneNumber()));
    }

    /**
     * 清除手机号输入框内容
     *
     * @param view
     *
     */
    public void clearText(View view) {
        // Clearing fires afterTextChanged, which disables the login button.
        phoneNumberEdit.setText("");
    }

    /**
     * 打开荔枝协议
     *
     * @param view
     *
     */
    public void openLizhiAgreement(View view) {
        AuthNavigator.startWebPage(this
                , getResources().getString(R.string.component_oauth__identity_lizhi_agreement)
                , getResources().getString(R.string.component_oauth_identity_lizhi_agreement_url));
    }

    /**
     * 打开荔枝隐私政策
     *
     * @param view
     *
     */
    public void openLizhiPrivacy(View view) {
        AuthNavigator.startWebPage(this
                , getResources().getString(R.string.component_oauth_identity_policy_privacy)
                , getResources().getString(R.string.component_oauth_identity_policy_privacy_url));
    }

    /**
     * 选择国家码界面
     *
     * @param v
     *
     */
    public void selectPhoneCode(View v) {
        AuthNavigator.startCountryCodeSelect(PhoneIdentificationActivity.this, 1);
    }

    @Override
    public void showSendAfterCount(int seconds) {
        // The seconds value is put in front of the suffix string, so 60 shows as "60" followed by
        // that text.
        sendCodeView.setText(seconds + getString(R.string.component_oauth_tips_after_send));
    }

    @Override
    public void showSendBtnAvailable() {
        sendCodeView.setText(R.string.component_oauth_send_identifying_code);
        sendCodeView.setEnabled(true);
        // Restores the colour that sendIdentifyCode greyed out.
        sendCodeView.setTextColor(getResources().getColor(R.color.color_fe5353));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reported after super, so the screen has already begun finishing.
        ClickReporter.reportBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only forwards the intent for tracking. Mode and bind info are not re-read, so they stay
        // as set in onCreate.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
