/*
 * Handles the page's "requestVerifySign" call and reports the outcome in two ways: the returned
 * status JSON and a "verifySignFinish" JavaScript event. invoke() decides right away from the web
 * view's current URL and passes that URL to onVerifySignSuccess. end() is a network-completion
 * listener. It reacts only to the scene held in mH5VerifySignScene, turns its response into a
 * success flag, notifies the web view, fires the same event, and then clears the stored scene.
 */
package com.dorvinia.cylavik.page.json.js.functions;

import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.protocol.LZCommonPartPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

import response.H5VerifySignResponse;
import net.dalvetec.H5VerifySignScene;

public class RequestVerifySignFunction extends ActivityJsFunction implements QuasaFenSceneEnd {
    private H5VerifySignScene mH5VerifySignScene;
    private LWebView mLWebView;

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        if (scene == null) {
            return;
        }
        // This is a reference comparison, so completions of any other scene are ignored and the
        // listener stays registered for them.
        if (scene == mH5VerifySignScene) {
            boolean isSuccess = false;
            // The listener is removed before the result is examined, so a later completion of the
            // same type does not reach this instance again.
            AppManager.getNetwork().removeNetSceneEndListener(771, this);
            // Success needs errType 0 or 4, errCode below 246, and a response with rcode 0. For
            // example, errType 4, errCode 10, rcode 0 gives success, while errType 0, errCode 246
            // gives failure without reading the response.
            if ((errType == 0 || errType == 4) && (errCode < 246)) {
                LZCommonPartPtlbuf.ResponseH5VerifySign responseH5VerifySign =
                        ((H5VerifySignResponse) ((H5VerifySignScene) scene).getReqResp().getResponse()).response;
                if (responseH5VerifySign != null && responseH5VerifySign.getRcode() == 0) {
                    isSuccess = true;
                }
            }
            if (mLWebView != null) {
                if (isSuccess) {
                    mLWebView.onVerifySignSuccess(mH5VerifySignScene.getSignature());
                } else {
                    mLWebView.onVerifySignFailed(mH5VerifySignScene.getSignature());
                }
            }
            triggerVerifySignFinish(isSuccess);
            // Cleared so that a repeated completion can no longer match the check above.
            mH5VerifySignScene = null;
        }
    }

    @Override
    public void invoke(BaseActivity baseActivity, LWebView webView, JSONObject params) throws JSONException {
        // With no web view there is nowhere to fire the event, so only the failed status is
        // returned.
        if (webView != null) {
            mLWebView = webView;
            String url = mLWebView.getUrl();
            if (StringUtils.isNullOrEmpty(url)) {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            } else {
                if (mLWebView != null) {
                    // The current URL is passed as the value that was verified.
                    mLWebView.onVerifySignSuccess(url);
                }
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
                // The event fires after the status callback, so the page sees the call's result
                // before verifySignFinish.
                triggerVerifySignFinish(true);
            }
        } else {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
        }
    }

    private void triggerVerifySignFinish(boolean res) {
        if (mLWebView != null) {
            // For example, true gives {"status":"success"} and false gives {"status":"failed"}.
            String triggerStr = "{\"status\":\"" + (res ? "success" : "failed") + "\"}";
            mLWebView.triggerJsEvent("verifySignFinish", triggerStr);
        }
    }

}
