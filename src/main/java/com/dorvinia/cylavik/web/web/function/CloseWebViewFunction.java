/*
 * Closes the screen that hosts the web page and reports {"status":"success"} or
 * {"status":"failed"}. The close path depends on the runtime type of the activity passed in. The
 * type checks run in a fixed order: JSWebViewActivity first, then WebViewDialog, then
 * IWebAnimEffect. A null activity, or one that matches none of these types, yields failed.
 */
package com.dorvinia.cylavik.web.web.function;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.web.anim.view.listener.IWebAnimEffect;
import com.dorvinia.cylavik.web.web.view.activity.JSWebViewActivity;
import com.dorvinia.cylavik.web.web.view.dialog.WebViewDialog;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseWebViewFunction extends ActivityJsFunction {
    /**
     * Simple class name, used as the prefix of every debug log line here.
     */
    private final String tag = CloseWebViewFunction.class.getSimpleName();

    @Override
    public void invoke(BaseActivity baseActivity, LWebView lWebView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.enter(66993);
        Logz.debug("%s invoke closeWebView", tag);
        if (baseActivity != null) {
            if (baseActivity instanceof JSWebViewActivity) {
                Logz.debug("%s %s closeWebView", tag, baseActivity.getClass().getSimpleName());
                // If closeWebView(false) returns false, the whole activity is finished instead.
                // Success is reported for both outcomes.
                if (!((JSWebViewActivity) baseActivity).closeWebView(false)) {
                    baseActivity.finish();
                }
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            } else if (baseActivity instanceof WebViewDialog) {
                ((WebViewDialog) baseActivity).finish();
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            } else if (baseActivity instanceof IWebAnimEffect) {
                Logz.debug("%s WebAnimEffect closeWebView", tag);
                ((IWebAnimEffect) baseActivity).closeWebView(false);
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            } else {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            }
        } else {
            // A null activity is reported as failed without any close attempt.
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
        }
        BlockTracer2.exit(66993);
    }
}
