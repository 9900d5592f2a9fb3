/*
 * Fetches a token for the page in a web view and reports it as JSON. invoke first checks login,
 * then either returns the cached token or calls requestToken. requestToken cancels any pending
 * request, registers this object as the op-20 end listener, and sends a RequestH5ParamsTask for
 * the page URL. The network core later calls end, which matches the finished scene against
 * tokenScene, unregisters the listener, extracts the token and reports success or failed. The
 * fields tokenScene and token carry the state between these calls.
 */
package com.dorvinia.cylavik.web.web.function;

import androidx.annotation.Nullable;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.web.web.scene.token.H5ParamsResponse;
import com.dorvinia.cylavik.web.web.scene.token.RequestH5ParamsTask;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTokenFunction extends ActivityJsFunction implements QuasaFenSceneEnd {

    private WeakReference<LWebView> webViewRef = null;
    /**
     * The request in flight. end ignores any scene other than this one, and this field is set back
     * to null once its result is reported.
     */
    private RequestH5ParamsTask tokenScene;
    /**
     * Last token fetched successfully; null until the first success. It is reused only when the
     * caller passes needRefresh false.
     */
    @Nullable
    private String token;

    /**
     * Produces {"status":"success","token":...}. If building the JSON throws, the error is logged
     * and an empty string is returned instead.
     */
    private String buildSuccessJson(String token) {
        BlockTracer2.enter(67048);
        try {
            JSONObject json = new JSONObject();
            json.put("status", "success");
            json.put("token", token);
            String result = json.toString();
            BlockTracer2.exit(67048);
            return result;
        } catch (JSONException e) {
            Logz.error(e);
        }
        BlockTracer2.exit(67048);
        return "";
    }

    private void requestToken(String url) {
        BlockTracer2.enter(67047);
        // Cancelling the previous request leaves only the newest one able to match tokenScene in
        // end.
        if (tokenScene != null) {
            NetworkHelper.getNetCore().cancel(tokenScene);
        }
        tokenScene = new RequestH5ParamsTask(url);
        // The listener is registered for 20, the value RequestH5ParamsScene.getOP returns, before
        // the request is sent.
        NetworkHelper.getNetCore().addNetSceneEndListener(20, this);
        NetworkHelper.getNetCore().send(tokenScene);
        BlockTracer2.exit(67047);
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        BlockTracer2.enter(67050);
        // A null scene is ignored, and no result is reported for it.
        if (scene == null) {
            BlockTracer2.exit(67050);
            return;
        }
        if (scene == tokenScene) {
            // The listener is removed only when the matching scene ends; other op-20 scenes pass
            // through untouched.
            NetworkHelper.getNetCore().removeNetSceneEndListener(20, this);
            String token = null;
            // The response is read only for errType 0 or 4 with errCode below 246. For example,
            // errType 4 with errCode 100 reads it, while errType 0 with errCode 246 reports
            // failed.
            if ((errType == 0 || errType == 4) && errCode < 246) {
                // A readable response still needs rcode 0 and a present token before it counts as
                // a success.
                H5ParamsResponse resp = (H5ParamsResponse) ((RequestH5ParamsTask) scene).scene.buildResponse();
                LZUserCommonPtlbuf.ResponseH5Params response = resp.response;
                if (response != null && response.getRcode() == 0 && response.hasToken()) {
                    token = response.getToken();
                }
            }
            // Only a non-empty token is cached, so a failed fetch keeps the earlier cached value.
            if (!StringUtils.isEmpty(token)) {
                this.token = token;
                callOnFunctionResultInvokedListener(buildSuccessJson(token));
            } else {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            }
            tokenScene = null;
        }
        BlockTracer2.exit(67050);
    }

    @Override
    public void invoke(BaseActivity baseActivity, LWebView lWebView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.enter(67044);
        // && binds tighter than ||. So this fails when a web view comes without an activity, and
        // it fails whenever the session is not logged in, whatever the arguments.
        if (lWebView != null && baseActivity == null || !PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            Logz.log("getToken fail");
            BlockTracer2.exit(67044);
            return;
        }
        if (lWebView != null) {
            webViewRef = new WeakReference<>(lWebView);
            String url = lWebView.getUrl();
            if (!StringUtils.isEmpty(url)) {
                // needRefresh defaults to true when it is absent, so the cache is used only for an
                // explicit {"needRefresh":false}.
                boolean needRefreshToken = !jsonObject.has("needRefresh") || jsonObject.getBoolean("needRefresh");
                String token = needRefreshToken ? null : this.token;
                // With refresh off but nothing cached yet, a request is still sent.
                if (needRefreshToken || StringUtils.isEmpty(token)) {
                    requestToken(url);
                } else {
                    Logz.debug("getToken use cached token");
                    callOnFunctionResultInvokedListener(buildSuccessJson(token));
                }
            } else {
                // A web view with no URL has nothing to request a token for, so failed is
                // reported.
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
                Logz.log("getToken fail");
            }
        }
        BlockTracer2.exit(67044);
    }
}
