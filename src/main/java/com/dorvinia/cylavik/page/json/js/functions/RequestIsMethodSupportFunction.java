/*
 * Answers the page's "isSupportFunc" query. It reads the funcName parameter and replies with a
 * status of success only if JSFunctionBridge has that name registered, and failed otherwise.
 */
package com.dorvinia.cylavik.page.json.js.functions;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestIsMethodSupportFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity activity, LWebView webView, JSONObject params) throws JSONException {
        if (params == null) {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            return;
        }
        String method = null;
        // A missing key leaves method null, which gives "failed" below. A present key with a
        // non-string value is converted by getString.
        if (params.has("funcName")) {
            method = params.getString("funcName");
        }
        if (StringUtils.isNullOrEmpty(method)) {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            return;
        }
        // For example, {"funcName":"log"} after init() gives success, while {"funcName":"nope"} or
        // {} gives failed.
        if (JSFunctionBridge.isFunctionSupport(method)) {
            callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            Logz.d("yks RequestIsMethodSupportFunction true method name = %s", method);
        } else {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            Logz.d("yks RequestIsMethodSupportFunction false   method name = %s", method);
        }
    }
}
