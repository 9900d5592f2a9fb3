/*
 * Logs a user in with a phone number and verification code, or with a third-party binding, and
 * turns the server reply into an activity result or a follow-up screen. After register()
 * subscribes this object for scene 8707, sendLoginRequest shows a loading indicator and reads the
 * phone and code from the view when there is one. It also keeps thirdId, requestType and
 * bindPlatformInfo in fields, then sends a BindPlatformRequest. end() reads those same fields when
 * the reply arrives, so they hold whatever the latest send stored. unregister() removes the
 * subscription added by register().
 */
package com.dorvinia.lizhi.lzauthorize.usecace;

import android.app.Activity;
import android.content.Intent;

import account.bind.request.BindPlatformRequest;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.LZAuthorize;
import com.dorvinia.lizhi.lzauthorize.R;
import com.dorvinia.lizhi.lzauthorize.bean.AuthReType;
import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;
import com.dorvinia.lizhi.lzauthorize.contract.PhoneIdentityContract;
import com.dorvinia.lizhi.lzauthorize.utils.AuthNavigator;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

/**
 * 验证码登录Case
 * <p>
 * 提供登录相关接口，发送登录请求，处理登录返回逻辑。
 */
public class IdentityCodeLoginCase implements QuasaFenSceneEnd {

    /**
     * Passed into BindPlatformRequest as its fixed code argument, so every request from this class
     * sends 0 in that position.
     */
    private static final int DEFAULT_CODE = 0;

    private Activity activity;
    private PhoneIdentityContract.View view;
    /**
     * Set only when a view exists. With the view-less constructor, fullPhone and identityCode keep
     * their earlier values (null on a new instance) and are sent as they are.
     */
    private String fullPhone;
    private String identityCode;
    private String deviceId;
    /**
     * thirdId, requestType and bindPlatformInfo are saved by sendLoginRequest so that end() can
     * forward them to the phone identification screen when the server asks for more information.
     */
    private String thirdId;
    private int requestType;
    private BindPlatformInfo bindPlatformInfo;

    public IdentityCodeLoginCase(Activity activity, PhoneIdentityContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    public IdentityCodeLoginCase(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used only when the reply carries no prompt text. Codes 1, 2, 3, 6 and 22 have their own
     * localized message, and any other code falls back to the time-out message.
     */
    private String getRcodeMessage(int rcode) {
        BlockTracer2.enter(62798);
        String message;
        switch (rcode) {
            case 1:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_invalid_phone);
                break;
            case 2:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_invalid_identity_code);
                break;
            case 3:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_expired_identity_code);
                break;
            case 6:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_incorrect_third_infomation);
                break;
            case 22:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_third_server_connect_fail);
                break;
            default:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_time_out);
                break;
        }
        BlockTracer2.exit(62798);
        return message;
    }

    public void register() {
        BlockTracer2.enter(62795);
        // end() is reached only through this listener, so register() must run before a request is
        // sent. Balance it with unregister().
        NetworkHelper.getNetCore().addNetSceneEndListener(8707, this);
        BlockTracer2.exit(62795);
    }

    public void login() {
        BlockTracer2.enter(62793);
        // Plain phone-code login: an empty third id, request type 20 and no binding.
        sendLoginRequest("", 20, null);
        BlockTracer2.exit(62793);
    }

    public void sendLoginRequest(String thirdId, int requestType,
                                 BindPlatformInfo bindPlatformInfo) {
        BlockTracer2.enter(62794);
        LoadingHelper.showLoading(activity);

        if (view != null) {
            // Country code and number are joined into one phone string for the request.
            fullPhone = PhoneNumberValidator.formatPhone(view.getPhoneCode(), view.getPhoneNumber());
            identityCode = view.getIdentityCode();
        }
        deviceId = LZAuthorize.getAppSource();
        LKitPassport.StructLKitBindPlatform structLKitBindPlatform = null;
        this.bindPlatformInfo = bindPlatformInfo;
        this.thirdId = thirdId;
        this.requestType = requestType;
        if (bindPlatformInfo != null) {
            // The binding info is converted to the protocol struct; when bindPlatformInfo is null,
            // the request gets null.
            structLKitBindPlatform = bindPlatformInfo.copyToStructLKitBindPlatform();
        }
        BindPlatformRequest request = new BindPlatformRequest(thirdId,
                fullPhone, identityCode, deviceId, DEFAULT_CODE, requestType, structLKitBindPlatform);
        NetworkHelper.getNetCore().send(request);
        BlockTracer2.exit(62794);
    }

    public void unregister() {
        BlockTracer2.enter(62796);
        NetworkHelper.getNetCore().removeNetSceneEndListener(8707, this);
        BlockTracer2.exit(62796);
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        BlockTracer2.enter(62797);
        LegacyLog.debug("LZAuthorize IdentityCodeLoginCase errCode=%d, errMsg=%s", errCode, errMsg);

        // The loading shown by sendLoginRequest is dismissed first, whatever the outcome.
        LoadingHelper.dismissLoading();
        // Only replies accepted by isCodeAcceptable are cast and parsed. Anything else goes to the
        // generic failure branch.
        if (LoadingHelper.isCodeAcceptable(errType, errCode)) {
            BindPlatformRequest request = (BindPlatformRequest) scene;
            LKitPassport.ResponseLKitLogin responseLKitLogin = request.request.getResponse().response;
            // rcode 0: the session key and lizhiId go back to the caller as the activity result.
            // The auth listener, when set, is told of success, and then the activity finishes.
            if (responseLKitLogin.getRcode() == 0) {
                Intent intent = new Intent();
                intent.putExtra("sessionKey", responseLKitLogin.getSessionKey());
                intent.putExtra("lizhiId", responseLKitLogin.getLizhiId());
                if(LZAuthorize.getInstance().getLKitAuthListener()!=null){
                    LZAuthorize.getInstance().getLKitAuthListener().authLoginResult(AuthReType.LoginState.TYPE_USER_LOGIN_SUCCESS);
                }

                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else if (responseLKitLogin.getRcode() == 4) {//需要用户补充信息
                if (bindPlatformInfo == null) {
                    AuthNavigator.startRegisterUser(activity,
                            fullPhone, identityCode, 183);
                } else {
                    AuthNavigator.startPhoneIdentificationWithBind(thirdId, requestType,
                            bindPlatformInfo, activity, 183);
                }
            } else {
                if(LZAuthorize.getInstance().getLKitAuthListener()!=null){
                    LZAuthorize.getInstance().getLKitAuthListener().authLoginResult(AuthReType.LoginState.TYPE_USER_LOGIN_FAIL);
                }
                // A non-empty server prompt wins over the local text. For example, rcode 2 with no
                // prompt shows the invalid identity code message.
                if (responseLKitLogin.hasPrompt() && responseLKitLogin.getPrompt().hasMsg() &&
                        !responseLKitLogin.getPrompt().getMsg().isEmpty()) {
                    LoadingHelper.showToast(responseLKitLogin.getPrompt().getMsg());
                } else {
                    LoadingHelper.showToast(getRcodeMessage(responseLKitLogin.getRcode()));

                }
            }
        } else {
            // Failures outside the rcode flow also report login failure to the listener and show a
            // generic toast.
            if(LZAuthorize.getInstance().getLKitAuthListener()!=null){
                LZAuthorize.getInstance().getLKitAuthListener().authLoginResult(AuthReType.LoginState.TYPE_USER_LOGIN_FAIL);
            }
            LoadingHelper.showToast(AppContext.getContext().getString(R.string.component_oauth_tips_account_exist_fail));
        }
        BlockTracer2.exit(62797);
    }
}
