/*
 * Runs the authorization flow and holds its shared settings. authorize opens AuthorizeActivity and
 * passes its result to switchAccount. switchAccount either reports failure to the listener or
 * hands the session key and id to UserInfoQuerier, which finishes the query for that same
 * listener. An eager singleton holds the optional Facebook and LKit hooks, while the app-source
 * string is static.
 */
package com.dorvinia.lizhi.lzauthorize;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dorvinia.lizhi.lzauthorize.bean.AuthReType;
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo;
import com.dorvinia.lizhi.lzauthorize.callback.AuthorizeCallback;
import com.dorvinia.lizhi.lzauthorize.utils.RxActivityResult;

public class LZAuthorize {
    public final static String TAG = "LZAuthorize";
    /**
     * Created once when the class loads; the private constructor means getInstance is the only way
     * to reach the hook fields below.
     */
    private static LZAuthorize INSTANCE = new LZAuthorize();
    private static String appSource;


    /**
     * The subscription returned by subscribe is discarded, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    public void authorize(Activity activity, final AuthorizeListener l) {
        RxActivityResult.startForResult(activity, new Intent(activity, AuthorizeActivity.class))
                .subscribe(result -> switchAccount(l, result));
    }

    /**
     * With RESULT_OK, sessionKey "abc" and lizhiId 42, a query for ("abc", 42) starts. A cancelled
     * result, null data or an empty key calls authorizeFail instead. A missing id extra falls back
     * to 0.
     */
    static void switchAccount(final AuthorizeListener l, RxActivityResult.ActivityResultData result) {
        long lizhiId = 0L;
        Intent data;
        String sessionKey;
        if (result.resultCode == Activity.RESULT_OK && (data = result.data) != null) {
            sessionKey = data.getStringExtra("sessionKey");
            lizhiId = result.data.getLongExtra("lizhiId", 0L);
        } else {
            sessionKey = null;
        }
        if (TextUtils.isEmpty(sessionKey)) {
            l.authorizeFail();
        } else {
            new UserInfoQuerier(new SessionUserInfo(sessionKey, lizhiId), l).queryUserInfo();
        }
    }

    private LZAuthorize() {
    }

    public static LZAuthorize getInstance() {
        return INSTANCE;
    }

    public static String getAppSource() {
        // Never returns null: an unset or null value reads as an empty string.
        if(appSource==null){
            return "";
        }
        return appSource;
    }

    public static void setAppSource(String appSource) {
        LZAuthorize.appSource = appSource;
    }

    /**
     * Instance fields on the singleton, so callers set them through getInstance(). Each stays null
     * until its setter runs.
     */
    private FacebookAuthorizeCallback facebookAuthorizeCallback;
    private LKitAuthListener lKitAuthListener;

    public FacebookAuthorizeCallback getFacebookAuthorizeCallback() {
        return facebookAuthorizeCallback;
    }

    public LKitAuthListener getLKitAuthListener() {
        return lKitAuthListener;
    }

    public void setFacebookAuthorizeCallback(FacebookAuthorizeCallback facebookAuthorizeCallback) {
        this.facebookAuthorizeCallback = facebookAuthorizeCallback;
    }

    public void setLKitAuthListener(LKitAuthListener lKitAuthListener) {
        this.lKitAuthListener = lKitAuthListener;
    }

    public interface FacebookAuthorizeCallback {
        void onClickFacebookAuthorize(AuthorizeCallback l);
    }

    public interface LKitAuthListener {
        void authLoginResult(AuthReType.LoginState loginState);

        void authRegisterResult(AuthReType.RegisterState registerState);
    }


    public interface AuthorizeListener {
        void authorizeSuccess(SessionUserInfo sessionUserInfo);

        void authorizeFail();
    }


}
