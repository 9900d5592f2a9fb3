/*
 * Answers a web page's request for the app id with a JSON reply sent through the inherited result
 * listener; the request's JSON is not read.
 */
package app.jsbridge;

import android.text.TextUtils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.AppConstants;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class AppIdJsFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(73982);
        // Concatenating with "" always yields a string, which is empty only when buildCode's
        // string form is empty, so only then is the failed reply sent.
        String appId = AppConstants.buildCode + "";
        if (!TextUtils.isEmpty(appId)) {
            JSONObject resultJSON = new JSONObject();
            resultJSON.put("appId", appId);
            resultJSON.put("status", "success");
            // The reply has the form {"appId":"…","status":"success"}.
            callOnFunctionResultInvokedListener(resultJSON.toString());
        } else {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
        }
        BlockTracer2.end(73982);
    }
}
