/*
 * Shows the sign-in screen: a protocol checkbox that gates phone login, an optional Facebook
 * login, and links to the agreement and privacy pages. Tapping the checkbox flips protocolChecked
 * and pushes it into checkedState, whose observer swaps the login button background and the
 * checkbox text. Phone login starts another screen with request code 183, and an OK result for
 * that code is handed back unchanged to this activity's caller before it finishes. The Facebook
 * row is shown, and its click forwarded, only when LZAuthorize holds a Facebook callback.
 * onAuthorizeSuccess sends a login through useCase, which is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.dorvinia.lizhi.lzauthorize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;
import com.dorvinia.lizhi.lzauthorize.callback.AuthorizeCallback;
import com.dorvinia.lizhi.lzauthorize.usecace.IdentityCodeLoginCase;
import com.dorvinia.lizhi.lzauthorize.utils.AuthNavigator;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import app.clickreport.ClickReporter;

/**
 * Implements AuthorizeCallback to receive bind success and failure, and passes itself to
 * IdentityCodeLoginCase in onCreate.
 */
public class AuthorizeActivity extends AppCompatActivity implements AuthorizeCallback {
    //登录按钮
    private Button loginButton;
    //协议相关布局
    private TextView protocolText;
    //记录协议是否被选中
    private Boolean protocolChecked = false;
    //第三方登录相关布局
    private View leftLine;
    /**
     * These four views are made visible together in onCreate, and only when a Facebook callback is
     * set.
     */
    private View rightLine;
    private ImageView facebookIcon;
    private TextView thirdOauthText;

    //代理登陆接口请求
    private IdentityCodeLoginCase useCase;
    //使用MutableLiveData 监听协议选中事件，分发到观察者中
    private MutableLiveData<Boolean> checkedState;

    /**
     * 勾选协议点击事件处理
     *
     * @param view
     */
    public void checkProtocol(View view) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60970);
        //取相反数
        protocolChecked = !protocolChecked;
        //通知监听者
        checkedState.setValue(protocolChecked);
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60970);
    }

    /**
     * 重写父类finish，可以做对应操作
     */
    @Override
    public void finish() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60964);
        super.finish();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60964);
    }


    /**
     * 手机号登录
     *
     * @param view
     */
    public void login(View view) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60965);
        // Until the protocol is checked, the click is ignored and no message is shown.
        if (protocolChecked) {
            // 183 must match the request code tested in onActivityResult, or a successful phone
            // login would not close this screen.
            AuthNavigator.startPhoneIdentification(this, 183);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60965);
    }


    /**
     * facebook登录
     *
     * @param view
     */
    public void loginViaFacebook(View view) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60966);
        // A null callback means Facebook login is not set up, and the click then does nothing.
        if (LZAuthorize.getInstance().getFacebookAuthorizeCallback() != null) {
            LZAuthorize.getInstance()
                    .getFacebookAuthorizeCallback()
                    .onClickFacebookAuthorize(AuthorizeActivity.this);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60966);
    }

    /**
     * 处理Activity 响应情况
     *
     * @param requestCode 请求code
     * @param resultCode 响应code
     * @param data 响应数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60967);
        //登录成功操作
        if (requestCode == 183 && resultCode == RESULT_OK) {
            // Only an OK result for request 183 is forwarded; cancelled or other results leave
            // this screen open.
            setResult(resultCode, data);
            finish();
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60967);
    }

    /**
     * 授权失败响应
     *
     * @param errorMessage 错误信息
     */
    @Override
    public void onAuthorizeFail(String errorMessage) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60972);
        // An empty message is dropped so that no blank toast appears.
        if (!errorMessage.isEmpty()) {
            LoadingHelper.showToast(errorMessage);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60972);
    }

    /**
     * 绑定成功响应，代理登录
     *
     * @param platformInfo 绑定第三方信息
     */
    @Override
    public void onAuthorizeSuccess(BindPlatformInfo platformInfo) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60971);
        //发送登录请求
        useCase.sendLoginRequest("", 45, platformInfo);
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60971);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60962);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.component_oauth_activity_user_authorize);

        // The views are looked up before the observer is created because updateCheckboxState
        // writes to loginButton and protocolText.
        loginButton = findViewById(R.id.btn_login);
        protocolText = findViewById(R.id.protocol_cb);
        leftLine = findViewById(R.id.view_left_line);
        rightLine = findViewById(R.id.view_right_line);
        facebookIcon = findViewById(R.id.iv_facebook);
        thirdOauthText = findViewById(R.id.tv_third_oauth);


        //创建登录用例并注册
        useCase = new IdentityCodeLoginCase(this);
        // Registered here and unregistered in onDestroy; onAuthorizeSuccess uses it, so it must
        // exist before any callback arrives.
        useCase.register();

        // Created with no value, so the observer does not run until the first checkProtocol call,
        // and the initial look comes from the layout.
        checkedState = new MutableLiveData<>();

        //创建一个观察者
        Observer<Boolean> checkboxObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean value) {
                //进入方法
                com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60899);
                // 更新UI
                updateCheckboxState(value);
                //退出方法
                com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60899);
            }


            /**
             * 更新checkbox状态
             * @param checkedState
             */
            private void updateCheckboxState(@Nullable Boolean checkedState) {
                //进入方法
                com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60898);
                // true selects the checked button drawable and checked icon text, and false
                // restores the unchecked ones. The value comes from protocolChecked, which starts
                // false.
                if (checkedState) {
                    //登录按钮样式
                    loginButton.setBackground(getResources().getDrawable(R.drawable.btn_bg_r14_check));
                    //协议选中样式
                    protocolText.setText(getResources().getString(R.string.component_oauth_icon_checkbox_checked));
                } else {
                    //登录按钮样式
                    loginButton.setBackground(getResources().getDrawable(R.drawable.btn_bg_r14_uncheck));
                    //协议未选中样式
                    protocolText.setText(getResources().getString(R.string.component_oauth_icon_checkbox_uncheck));

                }
                //退出方法
                com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60898);
            }
        };

        // Bound to this activity's lifecycle, so changes reach the observer only while the
        // activity is started, and the observer is removed on destroy.
        checkedState.observe(this, checkboxObserver);

        //是否设置了支持第三方登录回调，设置了则需要显示第三方登录布局
        if (LZAuthorize.getInstance().getFacebookAuthorizeCallback() != null) {
            // Shown only when a Facebook callback is set, matching the check in loginViaFacebook.
            leftLine.setVisibility(View.VISIBLE);
            rightLine.setVisibility(View.VISIBLE);
            facebookIcon.setVisibility(View.VISIBLE);
            thirdOauthText.setVisibility(View.VISIBLE);
        }

        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60962);
    }

    @Override
    public void onDestroy() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60963);
        // useCase is unregistered after super.onDestroy, pairing with the register call in
        // onCreate.
        super.onDestroy();
        //销毁注册
        useCase.unregister();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60963);
    }


    /**
     * 点击展示荔枝自己的协议页面
     *
     * @param view
     */
    public void openLizhiAgreement(View view) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60968);
        // Opens a web page whose title and URL come from string resources; openLizhiPrivacy does
        // the same with the privacy strings.
        AuthNavigator.startWebPage(this,
                getResources().getString(R.string.component_oauth_lizhi_agreement),
                getResources().getString(R.string.component_oauth_lizhi_agreement_url));
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60968);
    }

    /**
     * 打开隐私权页面
     *
     * @param view
     */
    public void openLizhiPrivacy(View view) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60969);
        AuthNavigator.startWebPage(this,
                getResources().getString(R.string.component_oauth_policy_privacy),
                getResources().getString(R.string.component_oauth_policy_privacy_url));
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60969);
    }

    @Override
    public void onBackPressed() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(60973);
        super.onBackPressed();
        // The back press is reported after super.onBackPressed has handled it, which by default
        // finishes the activity.
        ClickReporter.reportBackPressed();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(60973);
    }
}
