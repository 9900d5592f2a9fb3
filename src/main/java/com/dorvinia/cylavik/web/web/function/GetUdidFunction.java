/*
 * Generates a new random UUID on every call, stores it on the web view when one is given, and
 * reports it as {"udid":...,"status":"success"}. Two calls never return the same value.
 */
package com.dorvinia.cylavik.web.web.function;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUdidFunction extends ActivityJsFunction {
    @Override
    public void invoke(BaseActivity baseActivity, LWebView lWebView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.enter(67098);
        String udid = UUID.randomUUID().toString();
        if (lWebView != null) {
            // With a null web view, the udid is still returned in the result but is not stored
            // anywhere.
            lWebView.setUdid(udid);
        }
        JSONObject result = new JSONObject();
        result.put("udid", udid);
        result.put("status", "success");
        callOnFunctionResultInvokedListener(result.toString());
        BlockTracer2.exit(67098);
    }
}
