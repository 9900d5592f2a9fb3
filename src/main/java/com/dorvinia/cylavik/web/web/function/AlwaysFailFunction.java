/*
 * An ActivityJsFunction whose invoke ignores its activity, web view and JSON arguments and reports
 * the fixed result {"status":"failed"} to the result listener on every call.
 */
package com.dorvinia.cylavik.web.web.function;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 始终返回状态为失败
 */
public class AlwaysFailFunction extends ActivityJsFunction {
    @Override
    public void invoke(BaseActivity baseActivity, LWebView lWebView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.enter(67110);
        // The result goes out through the inherited listener, and nothing else is changed.
        callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
        BlockTracer2.exit(67110);
    }
}
